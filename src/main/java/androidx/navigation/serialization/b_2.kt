/*
 * Dispatches one three-argument callback on d to one of five handlers, casting the arguments and
 * the captured e to the types that branch needs. Branches 1 and 3 send an article collect toggle
 * through a fragment's collect view model. Branch 2 turns an OpenSDK auth result into a toast or a
 * login request. Branch 4 forwards a throwable to e, and the rest store and apply a theme choice
 * picked in a dialog.
 */
package androidx.navigation.serialization

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.Preference
import com.afollestad.materialdialogs.MaterialDialog
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.app.core.base.BaseArticleListFragment
import com.ly.gym.app.core.ext.collectArticle
import com.ly.gym.data.model.CacheConfig
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.vm.ViewModelRequestAction
import com.ly.gym.ui.activity.LoginActivity
import com.ly.gym.ui.activity.LoginActivityLambda
import com.ly.gym.ui.fragment.lookinfo.LookInfoFragment
import com.tencent.mm.opensdk.modelbase.BaseResp
import kotlin.coroutines.CoroutineContext
import me.hgj.jetpackmvvm.core.data.a
import me.hgj.jetpackmvvm.core.data.b

class b_2(@JvmField val e: Any?, @JvmField val d: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {

        // Wrong argument types for the chosen branch fail with ClassCastException at the casts,
        // before any side effect.
        when (this.d) {
            1 -> {
                val articleResponse: ArticleResponse? = p1 as ArticleResponse?;
                val isCollect: Boolean = p2 as Boolean
                val hookBlock: Function1<Any, Unit> = p3 as Function1<Any, Unit>
                val baseArticleListFragment: BaseArticleListFragment<*, *> = this.e as BaseArticleListFragment<*, *>
                // The article id, the collect flag and the hook go to collectArticle, with the
                // fragment as owner; a null article throws NullPointerException at the !!.
                collectArticle(baseArticleListFragment.collectViewModel.value, baseArticleListFragment, articleResponse!!.id, isCollect, hookBlock)
                return (Unit)
            }

            2 -> {
                val errCode: Int = p1 as Int
                val code: String? = p2 as String?
                p3 as String?
                if (errCode != BaseResp.ErrCode.ERR_USER_CANCEL) {
                    if (errCode != BaseResp.ErrCode.ERR_OK) {
                        Toaster.b(R.string.wx_auth_failed)
                    } else if (code != null) {
                        val activity: LoginActivity = this.e as LoginActivity
                        // The request is built from the auth code with 11 on the activity's view
                        // model, and its result is bound to the activity through
                        // LoginActivityLambda with 6.
                        me.hgj.jetpackmvvm.core.data.FlowRequestDslKt.a(activity.mViewModel, ViewModelRequestAction(code, 11)).b(activity, LoginActivityLambda(activity, 6))
                    } else {
                        Toaster.b(R.string.wx_auth_failed)
                    }
                } else {
                    Toaster.b(R.string.wx_login_cancelled)
                }
                return (Unit)
            }
            3 -> {
                val articleResponse2: ArticleResponse? = p1 as ArticleResponse?;
                val isCollect2: Boolean = p2 as Boolean
                val hookBlock2: Function1<Any, Unit> = p3 as Function1<Any, Unit>
                val lookInfoFragment: LookInfoFragment = this.e as LookInfoFragment
                collectArticle(lookInfoFragment.collectViewModel.value, lookInfoFragment, articleResponse2!!.id, isCollect2, hookBlock2)
                return Unit
            }

            4 -> {
                val th: Throwable = p1 as Throwable
                // The coroutine context is checked by cast only; just the throwable reaches e.
                p3 as CoroutineContext
                (this.e as Function1<Throwable, Unit>).invoke(th)
                return (Unit)
            }

            else -> {
                // Every d not in 1 to 4 comes here, including negative values.
                val materialDialog: MaterialDialog = p1 as MaterialDialog
                val index: Int = p2 as Int
                val text: CharSequence = p3 as CharSequence

                // The index is saved first and read back below, so the preference summary and the
                // saved value change even for indexes that pick no mode.
                CacheConfig.themeModel = index

                val preference: Preference = this.e as Preference

                preference.setSummary(text)

                // 0 follows the system, 1 forces light and 2 forces dark; any other value leaves
                // the night mode as it was.
                when (CacheConfig.themeModel) {
                    0 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                    }

                    1 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }

                    2 -> {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    }
                }

                return (Unit)
            }
        }

    }
}
