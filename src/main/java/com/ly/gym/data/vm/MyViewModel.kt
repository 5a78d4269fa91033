/*
 * Reuses MemberCardViewModel's member card and order paging, adding nothing of its own.
 */
package com.ly.gym.data.vm

class MyViewModel: MemberCardViewModel()
