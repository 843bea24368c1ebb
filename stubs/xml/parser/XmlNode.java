// Stand-in for the outside xml.parser library: one element of a parsed document.
package xml.parser;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class XmlNode {
	public final Element element;

	public XmlNode(Element element) {
		this.element = element;
	}

	// The elements named tag anywhere below this one (the app always asks for a deep search).
	public XmlNode[] getNodes(String tag, boolean deep) {
		NodeList list = element.getElementsByTagName(tag);
		XmlNode[] found = new XmlNode[list.getLength()];
		for (int i = 0; i < found.length; i++) found[i] = new XmlNode((Element) list.item(i));
		return found;
	}

	public String getValue() {
		return element.getTextContent();
	}
}
