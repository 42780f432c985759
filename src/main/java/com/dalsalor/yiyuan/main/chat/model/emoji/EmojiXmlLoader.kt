/*
 * Parses an emoji XML asset with a SAX handler and stores each Emoticon element's File and Tag
 * attributes in one map keyed by file name. The shared INSTANCE answers reverse lookups from a tag
 * to its file, and until loadEmojiXml runs every lookup returns an empty string.
 */
package com.dalsalor.yiyuan.main.chat.model.emoji

import android.content.Context
import android.util.Xml
import org.xml.sax.Attributes
import org.xml.sax.helpers.DefaultHandler

class EmojiXmlLoader {

    private val emojiTag: HashMap<String, String> by lazy {
        HashMap()
    }

    private inner class EmojiTagHandler : DefaultHandler() {
        override fun startElement(
            uri: String?,
            localName: String,
            qName: String?,
            attributes: Attributes
        ) {
            if (localName == "Emoticon") {
                val tag = attributes.getValue(uri, "Tag")
                val fileName = attributes.getValue(uri, "File")
                // 将二者放入
                emojiTag[fileName] = tag
            }
        }
    }

    fun getFileNameByTag(tag:String): String? {
        // Linear scan over the map; if two files share a tag, which one is returned depends on
        // HashMap order. No match returns "", never null.
        emojiTag.forEach {
            if (it.value == tag) {
                return it.key
            }
        }
        return ""
    }

    fun getTagMapIfNotEmpty(): HashMap<String, String>? {
        if (emojiTag.size > 0) {
            return emojiTag
        }
        return null
    }

    fun loadEmojiXml(context: Context, assetPath: String) {
        val emojiTagXml = context.assets.open(assetPath)
        Xml.parse(emojiTagXml, Xml.Encoding.UTF_8, EmojiTagHandler())
    }

    companion object {
        val INSTANCE: EmojiXmlLoader by lazy {
            EmojiXmlLoader()
        }

        fun getInstanceLazy() = INSTANCE
    }

}
