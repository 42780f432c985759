package com.dalsalor.yiyuan;

import android.util.Xml;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import java.io.InputStream;

import javax.xml.parsers.SAXParserFactory;

/**
 * Android's Xml.parse runs the native expat parser, which the JVM lacks (the main screen parses its
 * emoji table with it); the JVM's SAX parser stands in, namespace-aware as Android's reader is.
 */
@Implements(Xml.class)
public class ShadowJvmXml {
    @Implementation
    protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler handler) throws Exception {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        XMLReader reader = factory.newSAXParser().getXMLReader();
        reader.setContentHandler(handler);
        InputSource source = new InputSource(in);
        source.setEncoding(encoding.name().replace('_', '-'));
        reader.parse(source);
    }
}
