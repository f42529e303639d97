/*
 * Loads images into ImageViews through Glide: a GIF that plays once and then reports completion,
 * and a round avatar that cross-fades in. For the GIF, the request listener uses reflection to
 * walk Glide's private chain from GifDrawable.state to frameLoader to gifDecoder. It sums every
 * frame's delay and posts the GifListener callback on the view after that total. The GIF display
 * does not depend on that reflection succeeding; only the completion callback does.
 */
package com.brimeno.yx485.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.brimeno.yx485.R
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

fun Context.loadOneTimeGif(url: Any, imageView: ImageView, gifListener: GifListener? = null) {
    // Skipping both the memory and the disk cache means every call fetches and decodes url again,
    // so playback always starts from a freshly decoded drawable.
    Glide.with(this).asGif().load(url).skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .listener(object : RequestListener<GifDrawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<GifDrawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide handle the failure its usual way; gifPlayComplete is
                // never called for a failed load.
                return false
            }

            override fun onResourceReady(
                resource: GifDrawable?,
                model: Any?,
                target: Target<GifDrawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Sum the frame delays through Glide internals to know when the single loop ends
                try {
                    // If any field, class or method name in this chain is missing, the exception
                    // is caught below and printed. The GIF still shows, but no completion callback
                    // is scheduled.
                    val gifStateField: Field = GifDrawable::class.java.getDeclaredField("state")
                    gifStateField.isAccessible = true


                    val gifFrameLoaderField: Field =
                        Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable\$GifState")
                            .getDeclaredField("frameLoader")
                    gifFrameLoaderField.isAccessible = true


                    val gifDecoderField: Field =
                        Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader")
                            .getDeclaredField("gifDecoder")
                    gifDecoderField.isAccessible = true


                    val gifStateObject = gifStateField.get(resource)

                    val gifFrameLoaderObject = gifFrameLoaderField.get(gifStateObject)

                    val gifDecoderObject = gifDecoderField.get(gifFrameLoaderObject)


                    val gifDecoderClass: Class<*> =
                        Class.forName("com.bumptech.glide.gifdecoder.GifDecoder")

                    // GifDecoder.getDelay(int) gives the display time of frame i in milliseconds.
                    val getDelayMethod: Method =
                        gifDecoderClass.getDeclaredMethod("getDelay", Int::class.javaPrimitiveType)
                    getDelayMethod.isAccessible = true


                    // Limiting playback to one loop makes the summed frame delays match how long
                    // the animation actually runs.
                    resource?.setLoopCount(1)
                    val frameCount = resource?.frameCount ?: 0
                    var totalDuration = 0
                    // For example, three frames with delays of 100, 100 and 200 give a
                    // totalDuration of 400, so the callback fires 400 ms later.
                    for (i in 0 until frameCount) {
                        val delay = getDelayMethod.invoke(gifDecoderObject, i) as Int
                        totalDuration += delay
                    }


                    // The delay counts from the moment the resource is ready, and the callback
                    // runs on the view's main-thread handler.
                    imageView.postDelayed({
                        gifListener?.gifPlayComplete()
                    }, totalDuration.toLong())

                } catch (e: NoSuchFieldException) {
                    e.printStackTrace()
                } catch (e: ClassNotFoundException) {
                    e.printStackTrace()
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: NoSuchMethodException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
                // Returning false lets Glide put the drawable into imageView itself.
                return false
            }

        }).into(imageView)
}


/**
 * Crops to a circle and shows placeHolderId while loading and errId on failure. Both default to
 * the same avatar mipmap.
 */
fun ImageView.circleImg(
    url: String, errId: Int = R.mipmap.icon_default_user_big,
    placeHolderId: Int = R.mipmap.icon_default_user_big
) {
    // With cross-fade enabled, the placeholder fades out while the loaded image fades in, instead
    // of the new image simply drawing over it.
    val factory = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()
    val ro = RequestOptions().error(errId).placeholder(placeHolderId).error(errId).circleCrop()
    Glide.with(this).load(url).apply(ro).transition(DrawableTransitionOptions.withCrossFade(factory))
        .into(this)
}
