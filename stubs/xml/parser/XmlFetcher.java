// Stand-in for the outside xml.parser library: fetches a URL over HTTP and parses the answer as XML.
package xml.parser;

import java.io.InputStream;
import java.net.URL;

import javax.xml.parsers.DocumentBuilderFactory;

public class XmlFetcher {
	public XmlNode fetch(URL url) throws Exception {
		try (InputStream in = url.openStream()) {
			return new XmlNode(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
		}
	}
}
