// Stand-in for the outside xml.parser library: one element of a parsed document.
package xml.parser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlNode {
	public final Element element;

	public XmlNode(Element element) {
		this.element = element;
	}

	// The elements named tag below this one: all descendants, or only the children.
	public XmlNode[] getNodes(String tag, boolean deep) {
		NodeList list = element.getElementsByTagName(tag);
		int n = 0;
		XmlNode[] found = new XmlNode[list.getLength()];
		for (int i = 0; i < list.getLength(); i++) {
			if (deep || list.item(i).getParentNode() == element) found[n++] = new XmlNode((Element) list.item(i));
		}
		return java.util.Arrays.copyOf(found, n);
	}

	public String getValue() {
		return element.getTextContent();
	}
}
