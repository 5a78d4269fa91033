/*
 * Builds one function object that picks its action by kind, from 0 up to the else branch. Most
 * kinds cast the argument to LoadStatusEntity and pass its b field to Toaster.c. Kinds 17 and 18
 * instead pass a fixed string resource to Toaster.b. Kinds 22 to 25 bind one recycler row type
 * each, reusing a view binding kept in the holder's g field. Kinds 26 and up only test, cast or
 * throw.
 */
package com.ly.gym.ui.activity

import android.graphics.Color
import com.drake.brv.BindingAdapter
import com.drake.spannable.span.HighlightSpan
import com.hjq.toast.Toaster
import com.ly.gym.R
import com.ly.gym.data.model.entity.ArticleResponse
import com.ly.gym.data.model.entity.CollectUrlResponse
import com.ly.gym.data.model.entity.SearchResponse
import com.ly.gym.databinding.FlowLayoutBinding
import com.ly.gym.databinding.ItemCollecturlBinding
import com.ly.gym.databinding.ItemHistoryBinding
import com.ly.gym.databinding.ItemShareAriticleBinding
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import me.hgj.jetpackmvvm.core.net.LoadStatusEntity
import me.hgj.jetpackmvvm.ext.util.CommonExtKt
import java.util.Random

class ErrorToastAndBindDispatcher(private val kind: Int) : (Any?) -> Any? {
	override fun invoke(value: Any?): Any? {
		return when (kind) {
		   0 -> {
				// Each branch of this form casts the argument, so a value of any other type throws
				// ClassCastException.
				Toaster.c((value as LoadStatusEntity).b)
			}
			1 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			2 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			3 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			4 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			5 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			6 -> {
				// The argument is ignored here; a new HighlightSpan in R.color.colorPrimary is
				// returned.
				HighlightSpan(CommonExtKt.a(R.color.colorPrimary))
			}
			7 -> Toaster.c((value as LoadStatusEntity).b)
			8 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			9 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			10 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			11 -> Unit
			12 -> Unit
			13 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			14 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			15 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			16 -> {
				Toaster.c((value as LoadStatusEntity).b)
			}
			// The value is not read here, so it may be null.
			17 -> Toaster.b(R.string.data_load_error)
			18 -> Toaster.b(R.string.data_load_error)
			19 -> Toaster.c((value as LoadStatusEntity).b)
			20 -> Toaster.c((value as LoadStatusEntity).b)
			21 -> Toaster.c((value as LoadStatusEntity).b)
			22 -> {
				val holder = value as BindingAdapter.BindingViewHolder
				val model = holder.d() as CollectUrlResponse
				val binding = with(holder) {
					// The binding is created from itemView on the first bind and stored in g, and
					// later binds of the same holder reuse it. If g holds a different binding
					// type, the cast throws.
					g?.run { this as ItemCollecturlBinding }
						?: ItemCollecturlBinding.bind(itemView).also { g = it }
				}

				binding.urlName.setText(model.name)
				binding.link.setText(model.link)
				// This is set to true on every bind, whatever the model holds.
				binding.collect.setChecked(true)
			}
			23 -> {
				val holder = value as BindingAdapter.BindingViewHolder

				val model = holder.d() as SearchResponse
				val binding = with(holder) {
					g?.run { this as FlowLayoutBinding }
						?: FlowLayoutBinding.bind(itemView).also { g = it }
				}

				val name: String = model.name
				val textView = binding.textView
				textView.setText(name)
				val random = Random()
				// Each channel is drawn from 0 to 189, so none of them reaches the brightest
				// range. A new color is picked on every rebind.
				textView.setTextColor(
					Color.rgb(
						random.nextInt(190), random.nextInt(
							190
						), random.nextInt(190)
					)
				)
			}
			24 -> {
				val holder = value as BindingAdapter.BindingViewHolder

				val model = holder.d() as String
				val binding = with(holder) {
					g?.run { this as ItemHistoryBinding }
						?: ItemHistoryBinding.bind(itemView).also { g = it }
				}

				binding.historyText.setText(model)
			}
			25 -> {
				val holder = value as BindingAdapter.BindingViewHolder
				val item = holder.d() as ArticleResponse
				val binding = with(holder) {
					g?.run { this as ItemShareAriticleBinding }
						?: ItemShareAriticleBinding.bind(itemView).also { g = it }
				}

				binding.title.setText(item.title)
				binding.date.setText(item.niceDate)
			}
			// Kinds 26 to 29 return values: a null test, a throw, and safe casts that give null
			// when the type does not match.
			26 -> value == null
			// always throws
			27 -> throw NullPointerException()
			28 -> value as? CoroutineDispatcher
			else -> value as? ExecutorCoroutineDispatcher
		}
	}
}
