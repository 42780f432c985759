/*
 * View model typed on PopupResult that adds nothing to what BaseVM supplies.
 */
package com.dalsalor.yiyuan.main.home.viewmodel;

import com.dalsalor.yiyuan.base.vm.BaseVM;

import app.net.model.PopupResult;

public class DownUploadViewModel extends BaseVM<PopupResult> {

}
