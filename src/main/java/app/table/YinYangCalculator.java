/*
 * Grades the symbols 陽, 陰 and 中 into ranks 上, 中 and 下, for a pair or for a run of three. The
 * methods keep no state, so they can be called in any order.
 */
package app.table;

public class YinYangCalculator {
    // Same polarity gives 下, opposite polarity gives 上, anything else 中.
    public String yinYangRelation(String first, String second) {
        // A null first argument throws; for example ("中", "陽") matches neither test and yields 中.
        return first.equals("陽") && second.equals("陽") || first.equals("陰") && second.equals("陰") || first.equals("中") && second.equals("中") ? "下"
                : first.equals("陽") && second.equals("陰") || first.equals("陰") && second.equals("陽") ? "上" : "中";
    }

    // Grades a sequence of three polarities as 上, 中 or 下.
    public String threeWayRelation(String first, String second, String last) {
        if (!first.equals("陽")) {
            if (first.equals("陰")) {
                if (second.equals("陽")) {
                    return "上";
                }
                if (second.equals("中")) {
                    return "中";
                }
                if (last.equals("陰")) {
                    return "下";
                }
                if (last.equals("陽")) {
                    return "上";
                }
                return "中";
            } else if (second.equals("中") && last.equals("中")) {
                return "下";
            } else if (second.equals("陰") ^ last.equals("陽")) {
                return "上";
            } else {
                return "中";
            }
        } else if (second.equals("陰")) {
            return "上";
        } else {
            if (second.equals("中")) {
                return "中";
            }
            // (陽, 陽, 陽) gives 下; (陽, 陽, 陰) gives 上.
            if (last.equals("陽")) {
                return "下";
            }
            if (last.equals("陰")) {
                return "上";
            }
            return "中";
        }
    }
}
