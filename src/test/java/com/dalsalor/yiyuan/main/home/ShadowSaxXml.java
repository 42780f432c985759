package com.dalsalor.yiyuan.main.home;

import android.util.Xml;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

/** A device parses with its native expat; the JVM has no expat, so its own SAX parser stands in. */
@Implements(Xml.class)
public class ShadowSaxXml {
    @Implementation
    protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler handler) throws Exception {
        // expat reports namespaces (localName), as Android's reader does by default
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        InputSource source = new InputSource(in);
        source.setEncoding(encoding.name().replace('_', '-'));
        reader.parse(source);
    }
}
