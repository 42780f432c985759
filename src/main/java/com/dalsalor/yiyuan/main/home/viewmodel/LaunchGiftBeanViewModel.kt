/*
 * Adds nothing to BaseVM beyond fixing its data type to LaunchGiftBean.
 */
package com.dalsalor.yiyuan.main.home.viewmodel

import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.main.LaunchGiftBean

class LaunchGiftBeanViewModel: BaseVM<LaunchGiftBean>()
