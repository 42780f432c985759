package com.dalsalor.yiyuan.main.chat;

import android.util.Xml;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Xml.parse of a stream runs the device's native Expat parser, which the host has not: the host's
 * namespace-aware SAX parser reads it instead, with the same events (EmojiXmlLoader's emoji table).
 */
@Implements(Xml.class)
public class ShadowSaxXml {
    @Implementation
    protected static void parse(InputStream in, Xml.Encoding encoding, ContentHandler contentHandler) throws IOException, SAXException {
        try {
            SAXParserFactory factory = SAXParserFactory.newInstance();
            factory.setNamespaceAware(true);
            XMLReader reader = factory.newSAXParser().getXMLReader();
            reader.setContentHandler(contentHandler);
            InputSource source = new InputSource(in);
            source.setEncoding(encoding.name().replace('_', '-'));
            reader.parse(source);
        } catch (ParserConfigurationException e) {
            throw new SAXException(e);
        }
    }
}
