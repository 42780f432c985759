/*
 * Shows each string item as an HTML fragment in its row's WebView from the Tencent WebView SDK.
 * bindItem adjusts the WebView settings, has buildHtml put a stylesheet link in front of the
 * content, rewrites image tags to fit the width, and loads the result as inline data.
 */
package com.dalsalor.yiyuan.main.message.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemWebTopicBinding
import com.tencent.smtt.sdk.WebSettings

class MessageDetailAdapter(data: ArrayList<String>) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemWebTopicBinding>>(data) {
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemWebTopicBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemWebTopicBinding>, item: String) {
        val webSettings  = holder.binding.webView.settings
        // NARROW_COLUMNS makes the WebView reflow text to fit the screen width where it can.
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

        webSettings.blockNetworkImage = false

        webSettings.allowFileAccess = false
        // The replace below runs on the whole string, so it only affects img tags, since the link
        // tag has none.
        var url =  buildHtml(item)
        // Keep images within the view's width
        url = url.replace("<img","<img style=\"max-width:100%;height:auto\"")
        // With a null base URL, relative links in the content have no page to resolve against; the
        // stylesheet link is absolute, so it still loads.
        holder.binding.webView.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        holder.binding.webView.reload()
    }
    fun buildHtml(content: String): String {
        // The time in the t query makes each bind's stylesheet URL different, e.g. t=12345 then
        // t=12390, so a cached copy is not reused.
        return "<link href=\"https://static.example/hybrid/android.css?t=${System.currentTimeMillis()}\" rel=\"stylesheet\">$content"
    }
}
