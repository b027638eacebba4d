/*
 * Hosts the offer wall page in a web view behind an intro loader that plays while the page loads.
 * onCreate reads the launch intent into the view model, locks the orientation, sets the loader
 * images, starts the icon animation, wires the web view clients and the JavaScript bridge, loads
 * the URL and registers a package-added receiver. The page is revealed only after both the intro
 * animation has finished and the bridge has reported that the page has loaded. Both paths call
 * showOfferWall, so whichever finishes second reveals the page. onStart applies the fullscreen
 * setting from the config to the window each time the activity becomes visible.
 */
package com.alvarel.sdkone.offerwall.ui

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.valmenex.WindowLayoutHelper
import com.alvarel.sdkone.offerwall.OfferWallBackPressedCallback
import com.alvarel.sdkone.offerwall.OfferWallConfigObserver
import com.alvarel.sdkone.offerwall.OfferWallEventHub
import com.alvarel.sdkone.offerwall.OfferWallImages
import com.alvarel.sdkone.offerwall.OfferWallInternalListener
import com.alvarel.sdkone.offerwall.OfferWallLogger
import com.alvarel.sdkone.offerwall.OfferWallPageEventListener
import com.alvarel.sdkone.offerwall.OfferWallStateObserver
import com.alvarel.sdkone.offerwall.OfferWallViewModel
import com.alvarel.sdkone.offerwall.OfferWallWebChromeClient
import com.alvarel.sdkone.offerwall.OfferWallWebViewClient
import com.alvarel.sdkone.offerwall.PackageAddedReceiver
import com.alvarel.sdkone.offerwall.R
import com.alvarel.sdkone.offerwall.UtilsJsInterface
import com.alvarel.sdkone.offerwall.models.OfferWallConfigData
import com.alvarel.sdkone.offerwall.models.OfferWallEvents
import com.alvarel.sdkone.offerwall.models.Orientation
import com.alvarel.sdkone.offerwall.ui.webview.CustomWebView

class OfferWallActivity : AppCompatActivity() {
    /**
     * Created on first access, which is the getViewModel call in onCreate, so handleIntent runs
     * before any observer reads the config.
     */
    private val wallViewModel by lazy { OfferWallViewModel() }
    private val webView by lazy { findViewById<CustomWebView>(R.id.webView) }

    private val loaderView by lazy {
        findViewById<MotionLayout>(R.id.loader)
    }
    private val appIcon by lazy { findViewById<View>(R.id.appicon) }

    /**
     * Set only in onIntroFinished, and stays true afterwards.
     */
    private var animationDone = false
    /**
     * Set only when the JavaScript bridge reports that the page has loaded; together with
     * animationDone it gates showOfferWall.
     */
    private var pageLoaded = false
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_circular) }

    private var  utilsJsInterface:UtilsJsInterface? = null;
    /**
     * Set by the web view client when the page loads successfully; this flag does not affect when
     * the offer wall is shown.
     */
    private var loaded:Boolean = false

    /**
     * Only stored here and read back through the accessors; callers outside this class decide its
     * value.
     */
    private var offerWallReady:Boolean = false

    /**
     * Kept so the same receiver instance can be unregistered in onDestroy.
     */
    private var packageReceiver: PackageAddedReceiver? = null

    companion object {
        const val INITIAL_STATE = 0
        /**
         * Gives callers outside this class a way to run the private onIntroFinished.
         */
        fun runIntroEndAction(activity: OfferWallActivity) = activity.onIntroFinished()
    }
    fun getLoader() = loaderView

    fun getViewModel() = wallViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.alvarel_offerwall_android_activity_offer_wall)

        val viewModel = this.getViewModel()
        // The orientation block below writes config.orientation after this call, so it overrides
        // any orientation the intent supplied.
        viewModel.handleIntent(this.intent)

        // Start - Initialization of screen orientation
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.config.orientation = Orientation.LANDSCAPE
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            viewModel.config.orientation = Orientation.PORTRAIT
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // End - Initialization of screen orientation

        viewModel.configLiveData.observe(this, OfferWallObserverAdapter(OfferWallConfigObserver(this, viewModel)))

        // Observes the shared event hub's state for the lifetime of this activity.
        OfferWallEventHub.stateHolder.stateLiveData().observe(this, OfferWallObserverAdapter(OfferWallStateObserver(this)))

        // start - set appicon and background Image
        val defaultBackground = getLoader().findViewById<AppCompatImageView>(R.id.background)
        val appLogo = getLoader().findViewById<AppCompatImageView>(R.id.appicon)
        // Fallback bitmaps come from the SDK's default background and the host application's own
        // launcher icon.
        val defaultBgBitmap = AppCompatResources.getDrawable(
            this, R.drawable.default_bg
        )?.toBitmap()
        val androidIconOfOtherApp = AppCompatResources.getDrawable(
            this, this.applicationContext.applicationInfo.icon
        )?.toBitmap()
        // Images supplied through OfferWallImages take priority; if both sources are null, the
        // view receives a null bitmap.
        val backgroundBitmap = OfferWallImages.background() ?: defaultBgBitmap
        val appLogoBitmap = OfferWallImages.appIcon() ?: androidIconOfOtherApp;
        defaultBackground.setImageBitmap(backgroundBitmap)
        appLogo.setImageBitmap(appLogoBitmap)
        // End - set appicon and background Image

        // start - play intro animation
        startIntroAnimation()
        // End - play intro animation

        // start - logging url
        val s = viewModel.url
        OfferWallLogger.log(
            OfferWallLogger.getTag(this), "Offer wall URL: $s"
        )
        // End - logging url

        // Start - set Offer wall
        val utilsJsInterface = UtilsJsInterface(this, viewModel.config)
        this.utilsJsInterface = utilsJsInterface;
        // The page signals load completion through the bridge; marking pageLoaded first lets
        // showOfferWall pass its check when the animation has already ended.
        utilsJsInterface.attachOfferWallInternalListener(object : OfferWallInternalListener {
            override fun onOfferWallPageLoadComplete() {
                setPageLoaded()
                showOfferWall()
            }
        })

        val localWebView = getWebView()
        // A successful load only sets the loaded flag and does not reveal the page.
        localWebView.webViewClient = OfferWallWebViewClient(
            localWebView.context, object : OfferWallPageEventListener {
                override fun onPageLoadSuccess() {
                    setLoaded()
                }
            })

        localWebView.webChromeClient = OfferWallWebChromeClient(this)
        // The page's JavaScript reaches the bridge under the name "Android".
        localWebView.addJavascriptInterface(utilsJsInterface,"Android")
        val url = "";
        if (url.isBlank()) {
            localWebView.loadUrl(s)
        } else {
                localWebView.loadUrl(url)
        }

        onBackPressedDispatcher.addCallback(
            OfferWallBackPressedCallback(this)
        )

        // End - set Offer wall
        val oldReceiver = packageReceiver
        // Unregisters any receiver that is already held before a new one is created.
        if (oldReceiver != null) {
            unregisterReceiver(oldReceiver)
            packageReceiver = null
        }

        packageReceiver = PackageAddedReceiver(this)
        // ACTION_PACKAGE_ADDED broadcasts carry a package: data URI, so the filter needs the
        // "package" scheme to match them.
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addDataScheme("package")
        registerReceiver(packageReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()

        val receiver = packageReceiver
        // Nulling the field after unregistering stops a second unregisterReceiver call on the same
        // instance.
        if (receiver != null) {
            unregisterReceiver(receiver)
            packageReceiver = null
        }
    }

    override fun onPause() {
        super.onPause()

        // Pauses and resumes the web view together with the activity.
        this.getWebView().pause()
    }

    override fun onResume() {
        super.onResume()

        this.getWebView().resume()
    }

    override fun onStart() {
        super.onStart()

        // Example: when true, content draws under the bars, the bars are hidden and come back
        // briefly on swipe, and the cutout mode is NEVER; when false, content fits inside the
        // bars, the bars are shown and the cutout mode is DEFAULT.
        val isFullscreen = this.getViewModel().config.isFullscreen
        window?.let { screen ->
            WindowCompat.setDecorFitsSystemWindows(screen, isFullscreen.not())
            val windowInsetsController =
                WindowCompat.getInsetsController(screen, screen.decorView)

            windowInsetsController.systemBarsBehavior =
                if (isFullscreen) WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                else WindowInsetsControllerCompat.BEHAVIOR_DEFAULT

            val systemBarsControlType = WindowInsetsCompat.Type.systemBars()

            if (isFullscreen) windowInsetsController.hide(systemBarsControlType)
            else windowInsetsController.show(systemBarsControlType)

            // Display cutout modes exist only from API 28 (P) onwards.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowLayoutHelper.setLayoutInDisplayCutoutMode(
                    screen.attributes,
                    if (isFullscreen.not()) WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                    else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER
                )
            }
        }
    }

    fun showOfferWall() {
        // Does nothing until both flags are true, so the call that arrives first returns without
        // changing anything.
        if (pageLoaded && animationDone) {
            webView.visibility = View.VISIBLE
            progressBar.visibility = View.GONE

            this.getLoader().addTransitionListener(object : MotionLayout.TransitionListener {
                override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {}

                override fun onTransitionChange(motionLayout: MotionLayout, startId: Int, endId: Int, progress: Float) {}

                // Rechecks both flags, then hides the loader and calls onLoaderComplete() in the
                // page.
                override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
                    if (isPageLoaded() && isAnimationDone()) {
                        this@OfferWallActivity.getLoader().visibility = View.GONE

                        this@OfferWallActivity.getWebView()
                            .callPageFunction("onLoaderComplete", "onLoaderComplete()")
                    }
                }

                override fun onTransitionTrigger(motionLayout: MotionLayout, triggerId: Int, positive: Boolean, progress: Float) {}
            })

            // For any other orientation value the method returns before the loader transition
            // starts.
            val (loaderLayout, endStateId) = when (this.getViewModel().config.orientation) {
                Orientation.LANDSCAPE -> this.getLoader() to R.id.landscapeEnd
                Orientation.PORTRAIT -> this.getLoader() to R.id.portraitEnd
                else -> return
            }
            loaderLayout.transitionToState(endStateId)
        }
    }

    fun startIntroAnimation() {
        val imageView = this.appIcon
        // The icon starts at two-thirds of its size and grows to full size over 1500 ms; the end
        // action then runs onIntroFinished.
        imageView.scaleX = 0.6666667f
        imageView.scaleY = 0.6666667f;
        findViewById<View>(R.id.appicon).animate().scaleX(1f).scaleY(1f)
            .setDuration(1500).withEndAction {
                this.onIntroFinished()
            }.start()
    }

    object OfferWallLauncher {
        @JvmStatic
        fun launch(context: Context, config: OfferWallConfigData, clickedTimeStamp: Long) {
            // Packs the config and the click timestamp as extras under fixed keys and starts the
            // activity from the given context.
            val intent = Intent(context, OfferWallActivity::class.java)
            intent.putExtra("offer_wall_config_data", config)
            intent.putExtra("offer_wall_launch_clicked_timestamp", clickedTimeStamp)
            context.startActivity(intent)
        }
    }

    @JvmName("requireWebView") // the lazy webView property's getter is getWebView() on the JVM
    private fun getWebView() = this.webView

    private fun onIntroFinished() {
        // Sets the icon to full scale directly, so it ends at full size even when this runs
        // through runIntroEndAction instead of the animation.
        this.appIcon.scaleX = 1f
        this.appIcon.scaleY = 1f
        this.animationDone = true

        // Shows the spinner only while the page is still loading; showOfferWall hides it once both
        // flags are set.
        if (this.pageLoaded.not()) {
            this.progressBar.visibility = View.VISIBLE
        }
        this.showOfferWall()
    }

    fun setLoaded() {
        this.loaded = true
    }
    fun isLoaded(): Boolean {
        return this.loaded
    }
    fun setPageLoaded() {
        this.pageLoaded = true
    }
    fun isPageLoaded(): Boolean {
        return this.pageLoaded
    }
    fun isAnimationDone(): Boolean {
        return this.animationDone
    }

    fun isOfferWallReady() = this.offerWallReady

    fun setOfferWallReady(ready: Boolean) {
        this.offerWallReady = ready
    }

    fun close() {
        // Emits the Closed event after finish has been requested.
        finish()
        OfferWallEventHub.send(OfferWallEvents.Closed)
    }
}
