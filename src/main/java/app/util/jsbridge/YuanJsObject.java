package app.util.jsbridge;

/**
 * 投放页 WebView 注入的 JS 对象（命名空间 "1Yuan"）
 */
public class YuanJsObject {
}
