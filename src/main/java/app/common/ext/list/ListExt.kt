package app.common.ext.list

import app.analytics.ListUtils

/**
 * 越界或空列表时返回未找到的结果，而不是抛异常
 */
fun <E> List<E>?.safeGet(index: Int): ListUtils.ListResult<E> = ListUtils.safeGet(this, index)
