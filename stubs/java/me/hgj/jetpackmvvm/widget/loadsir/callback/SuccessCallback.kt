// Stand-in for the JetpackMvvm library (me.hgj.jetpackmvvm), written from the app's calls.
package me.hgj.jetpackmvvm.widget.loadsir.callback

/** The content itself: showing it hides every other state page. */
class SuccessCallback : Callback()
