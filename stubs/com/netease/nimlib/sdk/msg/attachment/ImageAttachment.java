// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): an image message's picture.
package com.netease.nimlib.sdk.msg.attachment;

public class ImageAttachment implements MsgAttachment {
    private final String url;
    private final String thumbUrl;
    private final String path;
    private final String extension;

    public ImageAttachment(String url, String thumbUrl, String path, String extension) {
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.path = path;
        this.extension = extension;
    }

    public String getUrl() { return url; }

    public String getThumbUrl() { return thumbUrl; }

    public String getPath() { return path; }

    public String getExtension() { return extension; }
}
