package com.ly.gym.data.vm

/**
 * 健身记录
 */
class TrainingRecordViewModel : CommonViewModel() {

}
