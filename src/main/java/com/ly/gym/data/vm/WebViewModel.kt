package com.ly.gym.data.vm

import me.hgj.jetpackmvvm.base.vm.BaseViewModel

class WebViewModel: BaseViewModel(){
    var  title = ""
    var url = ""
    var isLoaded = false
    var content = ""
    var progress = 0
}
