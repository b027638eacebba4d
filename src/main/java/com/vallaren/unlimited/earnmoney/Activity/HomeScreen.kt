/*
 * Runs the app's bottom-tab screen. On creation it builds a device and usage request from shared
 * preferences, posts it to the dashboard endpoint, caches the decoded reply, and only then calls
 * initialize(), which wires five tabs to five fragments. Each show*Tab method restyles the tab
 * bar, hides every fragment and shows its own. The game, refer and giveaway tabs load data on
 * their first visit only, tracked by each fragment's loaded flag. responseData and the fragment
 * fields are shared state set during start-up; the tab methods, onResume() and the back handling
 * read them afterwards.
 */
package com.vallaren.unlimited.earnmoney.Activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.valmenex.f2
import com.vallaren.unlimited.earnmoney.Api.Interface
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsAsync
import com.vallaren.unlimited.earnmoney.Fragement.GameFragment
import com.vallaren.unlimited.earnmoney.Fragement.GiveawayFragment
import com.vallaren.unlimited.earnmoney.Fragement.CallApiDecodeListener
import com.vallaren.unlimited.earnmoney.Fragement.HomeFragment
import com.vallaren.unlimited.earnmoney.Fragement.ReferFragment
import com.vallaren.unlimited.earnmoney.Fragement.ReferResponseDecoder
import com.vallaren.unlimited.earnmoney.Fragement.WalletFragment
import com.vallaren.unlimited.earnmoney.Models.MainResponseData
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.Constant
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence
import com.vallaren.unlimited.earnmoney.Other.Utils_Fragment
import com.vallaren.unlimited.earnmoney.R
import com.vallaren.unlimited.earnmoney.databinding.ActivityHomeScreenBinding

class HomeScreen : AppCompatActivity() {

    //getting binding class reference
    var binding: ActivityHomeScreenBinding? = null
    /**
     * Decoded dashboard. It stays null until a status "1" reply arrives. initialize(),
     * showGameTab() and the !! reads elsewhere assume it has been set before they run.
     */
    var responseData: MainResponseData? = null
    /**
     * True only while the home tab is shown. showHomeTab() sets it, every other show*Tab method
     * clears it, and onBackPressed() reads it.
     */
    var homeSelected = false
    /**
     * These fragment fields stay null until initialize() creates them. Only some callers
     * null-check them before use.
     */
    var homeFragment: HomeFragment? = null
    var gameFragment: GameFragment? = null
    var referFragment: ReferFragment? = null
    var giveawayFragment: GiveawayFragment? = null

    /**
     * Set to supportFragmentManager in initialize(). Before that, the tab methods pass null here
     * to Utils_Fragment.
     */
    var fragmentManager: FragmentManager? = null
    var walletFragment: WalletFragment? = null
    /**
     * Back handling has three steps. From any non-home tab it returns to home. On home it first
     * hides a visible overlay. Only after that does it offer the exit dialog. Exceptions are
     * printed rather than rethrown.
     */
    override fun onBackPressed() {
        try {
            if (!homeSelected)
                showHomeTab()
            else {
                if (binding!!.layoutOverlay.visibility == View.VISIBLE)
                    binding!!.layoutOverlay.visibility = View.GONE
                else
                    showExitDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared activity setup runs before the layout is inflated and set.
        CommanClass().setupActivity(this)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityHomeScreenBinding.inflate(
            layoutInflater
        )
        setContentView(binding!!.root)

        // Dashboard data is loaded when missing or when coming from login
        if (responseData == null || intent.extras?.containsKey("isFromLogin") == true) {
            // String preferences that are missing are sent as empty strings. The same adId value
            // is written into two request fields.
            val requestModel = RequestModel()
            requestModel.LR2DTD8 = SharePrefrence(this).getString(
                SharePrefrence(this).appVersion,
                ""
            )
            requestModel.XN8OKC1 = Build.MODEL
            requestModel.PC9FWX6 = Build.VERSION.RELEASE
            requestModel.ND4PZY5 = CommanClass().getDeviceId(this)
            requestModel.CE1FIK8 = SharePrefrence(this).getString(
                SharePrefrence(this).adId,
                ""
            )
            requestModel.CU6NMY5 = SharePrefrence(this).getString(
                SharePrefrence(this).adId,
                ""
            )
            // The open counters and the three click counters are read as ints from preferences and
            // sent as they are.
            requestModel.TP7ASK3 = SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
            requestModel.YA7KUR2 = SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
            requestModel.PUJDFNDF = SharePrefrence(this).getInt(
                (SharePrefrence(
                    this
                ).countAlvarelClick)
            )
            requestModel.PLDFDKFDS = SharePrefrence(this).getInt(
                (SharePrefrence(
                    this
                ).countPlaytimeClick)
            )
            requestModel.ADMKLOM = SharePrefrence(this).getInt((SharePrefrence(
                this
            ).countPrivonorClick))
            // A new random value is added to each request.
            requestModel.RANDOM = CommanClass().getRandomValue()
            requestModel.HD2JNE6 = SharePrefrence(this).getString(
                SharePrefrence(this).fcToken,
                ""
            )
            requestModel.RJ3YJV5 = SharePrefrence(this).getString(
                SharePrefrence(this).userId,
                ""
            )

            // The two true flags are passed through to CallApiDetailsAsync unchanged. The
            // anonymous listener receives the decoded MainResponseData.
            CallApiDetailsAsync().callApi(
                this,
                "https://api.example/Api/App101/UUHFHHD",
                requestModel,
                true,
                true,
                object : Interface.OnResponseDecode {
                    override fun onDecoded(decoded: MainResponseData?) {
                        // decoded is forced non-null, so a null decode throws inside this
                        // callback.
                        val mainResponseData = decoded!!
                        // Only status "1" counts as success. Any other status shows the server
                        // message, and initialize() is never called, so the tabs get no click
                        // listeners and no fragments.
                        if (mainResponseData.status.equals("1")) {
                            // The earning balance is stored only when f2.D returns false for this
                            // response. wrongEarnPoint, on the other hand, is stored on every
                            // successful reply.
                            if (!f2.D(mainResponseData)) {
                                SharePrefrence(this@HomeScreen).putString(
                                    SharePrefrence(this@HomeScreen).earningBalance,
                                    mainResponseData.earningPoint
                                )
                            }
                            SharePrefrence(this@HomeScreen).putString(
                                SharePrefrence(this@HomeScreen).fakePoint,
                                mainResponseData.wrongEarnPoint
                            )
                            // The whole response is cached as JSON under the dashboardData key.
                            SharePrefrence(this@HomeScreen).putString(
                                SharePrefrence(this@HomeScreen).dashboardData,
                                Gson().toJson(
                                    mainResponseData
                                )
                            )
                            // responseData must be assigned before initialize(), which reads it
                            // with !!.
                            responseData = mainResponseData
                            initialize()
                        } else {
                            CommanClass().showMessage(
                                this@HomeScreen,
                                getString(R.string.error),
                                mainResponseData.message
                            )
                        }
                    }
                }
            )
        } else {
            initialize()
        }
    }

    @SuppressLint("SetTextI18n")
    fun initialize() {
        // On the first call, fragmentManager and the fragment fields are still null here, so this
        // call only restyles the tab bar. A tab is shown again after the fragments are added.
        showHomeTab()
        binding!!.layoutHome.setOnClickListener { showHomeTab() }
        binding!!.layoutGame.setOnClickListener { showGameTab() }
        binding!!.layoutRefer.setOnClickListener { showReferTab() }
        binding!!.layoutGiveaway.setOnClickListener { showGiveawayTab() }
        binding!!.layoutWallet.setOnClickListener { showWalletTab() }

        // The game count badge is shown with homegamecount's text only when that value is
        // non-null. Otherwise the badge is hidden.
        if (responseData!!.homegamecount != null) {
            binding!!.tvGameCount.visibility = View.VISIBLE
            binding!!.tvGameCount.setText(responseData!!.homegamecount)
        } else {
            binding!!.tvGameCount.visibility = View.GONE
        }

        // All five fragments are created and added under fixed tags. From then on, tabs switch by
        // hiding and showing them, without re-adding.
        fragmentManager = supportFragmentManager
        homeFragment = HomeFragment()
        gameFragment = GameFragment()
        referFragment = ReferFragment()
        giveawayFragment = GiveawayFragment()
        walletFragment = WalletFragment()
        Utils_Fragment.addFragment(fragmentManager!!, homeFragment, "Home")
        Utils_Fragment.addFragment(fragmentManager!!, gameFragment, "Game")
        Utils_Fragment.addFragment(fragmentManager!!, referFragment, "Refer")
        Utils_Fragment.addFragment(fragmentManager!!, walletFragment, "Wallet")
        Utils_Fragment.addFragment(fragmentManager!!, giveawayFragment, "Giveaway")

        try {
            // A "type" extra picks the starting tab. For example, type "Refer" calls
            // showReferTab(), which also sends the refer request. No extras or an unknown value
            // fall back to the home tab.
            if (intent.extras != null && intent.extras!!.containsKey("type")) {
                if (intent.extras!!.getString("type") == "Game") {
                    showGameTab()
                } else if (intent.extras!!.getString("type") == "Refer") {
                    showReferTab()
                } else if (intent.extras!!.getString("type") == "Giveaway") {
                    showGiveawayTab()
                } else if (intent.extras!!.getString("type") == "Wallet") {
                    showWalletTab()
                } else
                    showHomeTab()
            } else
                showHomeTab()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every show*Tab method uses the same styling: the chosen tab gets selected_tab_bg and alpha
     * 1, and the other four get no background and alpha 0.3.
     */
    fun showHomeTab() {
        homeSelected = true
        binding!!.layoutHome.setBackgroundResource(R.drawable.selected_tab_bg)
        binding!!.layoutGame.setBackgroundResource(0)
        binding!!.layoutWallet.setBackgroundResource(0)
        binding!!.layoutRefer.setBackgroundResource(0)
        binding!!.layoutGiveaway.setBackgroundResource(0)

        binding!!.layoutGame.setAlpha(0.3f)
        binding!!.layoutWallet.setAlpha(0.3f)
        binding!!.layoutRefer.setAlpha(0.3f)
        binding!!.layoutGiveaway.setAlpha(0.3f)
        binding!!.layoutHome.setAlpha(1f)

        // Hiding all five fragments first leaves just the one shown next visible.
        hideAllFragments()
        Utils_Fragment.showFragment(fragmentManager, homeFragment)
    }

    fun showGameTab() {
        homeSelected = false
        // When the game tab is disabled, the configured screen is opened instead
        if (responseData!!.isGameiconVisible == null || !responseData!!.isGameiconVisible!!.equals("1")) {
            CommanClass().openScreen(
                this,
                responseData!!.gameScreenNo,
                responseData!!.title,
                responseData!!.url,
                responseData!!.id,
                responseData!!.taskId,
                "MainScrentopGameiconevent"
            )
            return
        }
        binding!!.layoutHome.setBackgroundResource(0)
        binding!!.layoutGame.setBackgroundResource(R.drawable.selected_tab_bg)
        binding!!.layoutWallet.setBackgroundResource(0)
        binding!!.layoutRefer.setBackgroundResource(0)
        binding!!.layoutGiveaway.setBackgroundResource(0)

        binding!!.layoutHome.setAlpha(0.3f)
        binding!!.layoutWallet.setAlpha(0.3f)
        binding!!.layoutRefer.setAlpha(0.3f)
        binding!!.layoutGiveaway.setAlpha(0.3f)
        binding!!.layoutGame.setAlpha(1f)

        hideAllFragments()
        Utils_Fragment.showFragment(fragmentManager, gameFragment)

        // On the first visit the fragment's callApi runs with its current selectedType and page.
        // Later visits reapply its stored apiResult. loaded is set as soon as the request is
        // started, not when its reply arrives.
        if (gameFragment != null) {
            if (!gameFragment!!.loaded) {
                gameFragment!!.callApi(
                    this,
                    gameFragment!!.selectedType,
                    gameFragment!!.page.toString()
                )
            } else {
                gameFragment!!.applyData(gameFragment!!.apiResult)
            }
            gameFragment!!.loaded = true
        }
    }

    fun showReferTab() {
        homeSelected = false
        binding!!.layoutHome.setBackgroundResource(0)
        binding!!.layoutRefer.setBackgroundResource(R.drawable.selected_tab_bg)
        binding!!.layoutWallet.setBackgroundResource(0)
        binding!!.layoutGame.setBackgroundResource(0)
        binding!!.layoutGiveaway.setBackgroundResource(0)

        binding!!.layoutHome.setAlpha(0.3f)
        binding!!.layoutWallet.setAlpha(0.3f)
        binding!!.layoutGame.setAlpha(0.3f)
        binding!!.layoutGiveaway.setAlpha(0.3f)
        binding!!.layoutRefer.setAlpha(1f)

        hideAllFragments()
        Utils_Fragment.showFragment(fragmentManager, referFragment)

        // The refer data is requested once per fragment instance. The reply is handed to
        // ReferResponseDecoder, which is bound to this activity and referFragment.
        if (referFragment != null) {
            if (!referFragment!!.loaded) {
                // The refer request carries the same kinds of values as the dashboard request, but
                // under its own field names. It also sends adId twice.
                val requestModel = RequestModel()
                requestModel.YT7UFE9 = SharePrefrence(this).getString(
                    SharePrefrence(this).fcToken,
                    ""
                )
                requestModel.UQ5QZC6 = SharePrefrence(this).getString(
                    SharePrefrence(this).userId,
                    ""
                )
                requestModel.MW9VNA4 = SharePrefrence(this).getString(
                    SharePrefrence(this).appVersion,
                    ""
                )
                requestModel.OH1BTN5 = Build.MODEL
                requestModel.PC9FWX6 = Build.VERSION.RELEASE
                requestModel.ND4PZY5 = CommanClass().getDeviceId(this)
                requestModel.BB5KBX4 = SharePrefrence(this).getString(
                    SharePrefrence(this).adId,
                    ""
                )
                requestModel.ZF9AAV4 = SharePrefrence(this).getString(
                    SharePrefrence(this).adId,
                    ""
                )
                requestModel.PT2WZD6 = SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
                requestModel.YW9UTB6 = SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
                requestModel.PUJDFNDF = SharePrefrence(this).getInt(
                    (SharePrefrence(
                        this
                    ).countAlvarelClick)
                )
                requestModel.PLDFDKFDS = SharePrefrence(this).getInt(
                    (SharePrefrence(
                        this
                    ).countPlaytimeClick)
                )
                requestModel.ADMKLOM = SharePrefrence(this).getInt((SharePrefrence(
                    this
                ).countPrivonorClick))
                requestModel.RANDOM = CommanClass().getRandomValue()
                CallApiDetailsAsync().callApi(
                    this,
                    "https://api.example/Api/App101/TEREYYEYR",
                    requestModel,
                    true,
                    true,
                    ReferResponseDecoder(this, referFragment!!)
                )
            } else {
                referFragment!!.setApiData()
            }
            // The flag is set after either branch. So the refer request is sent once per fragment
            // instance, and later visits only call setApiData().
            referFragment!!.loaded = true
        }
    }

    /**
     * Follows the same once-only load pattern as the refer tab, tracked by
     * giveawayFragment.loaded.
     */
    fun showGiveawayTab() {
        homeSelected = false
        binding!!.layoutHome.setBackgroundResource(0)
        binding!!.layoutGiveaway.setBackgroundResource(R.drawable.selected_tab_bg)
        binding!!.layoutWallet.setBackgroundResource(0)
        binding!!.layoutGame.setBackgroundResource(0)
        binding!!.layoutRefer.setBackgroundResource(0)

        binding!!.layoutHome.setAlpha(0.3f)
        binding!!.layoutWallet.setAlpha(0.3f)
        binding!!.layoutGame.setAlpha(0.3f)
        binding!!.layoutRefer.setAlpha(0.3f)
        binding!!.layoutGiveaway.setAlpha(1f)

        hideAllFragments()
        Utils_Fragment.showFragment(fragmentManager, giveawayFragment)

        if (giveawayFragment != null) {
            if (!giveawayFragment!!.loaded) {
                // Unlike the refer request, this one also carries userToken and sends adId in
                // three fields.
                val requestModel = RequestModel()
                requestModel.YT7UFE9 = SharePrefrence(this).getString(
                    SharePrefrence(this).fcToken,
                    ""
                )
                requestModel.FV7ZYP5 = SharePrefrence(this).getString(
                    SharePrefrence(this).userId,
                    ""
                )
                requestModel.RP0IEU3 = SharePrefrence(this).getString(
                    SharePrefrence(this).userToken,
                    ""
                )
                requestModel.IX5JFC9 = SharePrefrence(this).getString(
                    SharePrefrence(this).appVersion,
                    ""
                )
                requestModel.QL5IWX7 = Build.MODEL
                requestModel.MR3LDG3 = Build.VERSION.RELEASE
                requestModel.FC7NFA8 = CommanClass().getDeviceId(this)
                requestModel.LI5NMN1 = SharePrefrence(this).getString(
                    SharePrefrence(this).adId,
                    ""
                )
                requestModel.BK2SBD8 = SharePrefrence(this).getString(
                    SharePrefrence(this).adId,
                    ""
                )
                requestModel.YS7QNQ5 = SharePrefrence(this).getString(
                    SharePrefrence(this).adId,
                    ""
                )
                requestModel.TZ4GDF9 = SharePrefrence(this).getInt(SharePrefrence(this).countTodayOpen)
                requestModel.OD5PAT5 = SharePrefrence(this).getInt(SharePrefrence(this).countTotalOpen)
                requestModel.PUJDFNDF = SharePrefrence(this).getInt(
                    (SharePrefrence(
                        this
                    ).countAlvarelClick)
                )
                requestModel.PLDFDKFDS = SharePrefrence(this).getInt(
                    (SharePrefrence(
                        this
                    ).countPlaytimeClick)
                )
                requestModel.ADMKLOM = SharePrefrence(this).getInt((SharePrefrence(
                    this
                ).countPrivonorClick))
                requestModel.RANDOM = CommanClass().getRandomValue()
                // CallApiDecodeListener receives the reply for giveawayFragment.
                CallApiDetailsAsync().callApi(
                    this,
                    "https://api.example/Api/App101/VCXBBXVCXVC",
                    requestModel,
                    true,
                    true,
                    CallApiDecodeListener(this, giveawayFragment!!)
                )
            } else {
                giveawayFragment!!.setApiData()
            }
            giveawayFragment!!.loaded = true
        }
    }

    /**
     * The wallet tab has no loading step. It only restyles the tab bar and switches fragments.
     */
    fun showWalletTab() {
        homeSelected = false
        binding!!.layoutHome.setBackgroundResource(0)
        binding!!.layoutWallet.setBackgroundResource(R.drawable.selected_tab_bg)
        binding!!.layoutGiveaway.setBackgroundResource(0)
        binding!!.layoutGame.setBackgroundResource(0)
        binding!!.layoutRefer.setBackgroundResource(0)
        binding!!.layoutHome.setAlpha(0.3f)
        binding!!.layoutGiveaway.setAlpha(0.3f)
        binding!!.layoutGame.setAlpha(0.3f)
        binding!!.layoutRefer.setAlpha(0.3f)
        binding!!.layoutWallet.setAlpha(1f)
        hideAllFragments()
        if (homeFragment!!.isVisible) {
            Utils_Fragment.hideFragment(fragmentManager, homeFragment)
        }
        Utils_Fragment.showFragment(fragmentManager, walletFragment)
    }

    /**
     * Hides each of the five fragments. Each caller then shows exactly one.
     */
    fun hideAllFragments() {
        Utils_Fragment.hideFragment(fragmentManager, homeFragment)
        Utils_Fragment.hideFragment(fragmentManager, gameFragment)
        Utils_Fragment.hideFragment(fragmentManager, referFragment)
        Utils_Fragment.hideFragment(fragmentManager, giveawayFragment)
        Utils_Fragment.hideFragment(fragmentManager, walletFragment)
    }
    /**
     * Shows a full-screen dialog with a light theme, a semi-transparent background and no title.
     * It is not cancelable, so only its buttons close it: cancel dismisses the dialog, and exit
     * finishes the activity. The isFinishing check keeps it from appearing on an activity that is
     * already closing. Exceptions are swallowed without logging.
     */
    fun showExitDialog() {
        try {
            val dialog = Dialog(this, android.R.style.Theme_Light)
            dialog.window!!.setBackgroundDrawableResource(R.color.semi_transparent)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            dialog.setContentView(R.layout.exit_dialog)
            dialog.setCancelable(false)
            dialog.findViewById<View>(R.id.cancel).setOnClickListener { dialog.dismiss() }
            dialog.findViewById<View>(R.id.exit)
                .setOnClickListener { finish() }
            if (!isFinishing) dialog.show()
        } catch (e: Exception) {
        }
    }

    public override fun onResume() {
        super.onResume()
        // Shared resume handling runs first, with false passed as its flag.
        CommanClass().handleResume(this, false)

        // Show the startup guide only when no other home dialog is open
        try {
            // The playtime guide needs four things: a loaded dashboard, isShowPlaytimeUserGuide
            // equal to "1", and Constant.guideFlag equal to "1". A null isShowPlaytimeUserGuide
            // throws at its !!, and the catch below prints that.
            if (responseData != null && !CommanClass().isStringNullOrEmpty(responseData!!.isShowPlaytimeUserGuide!!) && responseData!!.isShowPlaytimeUserGuide!!.equals("1") && Constant.guideFlag.equals("1")) {
                // If any of the four home dialogs is showing, the guide is skipped for this
                // resume. It is checked again on the next onResume().
                if (homeFragment != null) {
                    if (homeFragment!!.welcomeDialog != null && homeFragment!!.welcomeDialog!!.isShowing) {
                        return
                    }
                    if (homeFragment!!.bottomPlaytimeDialog != null && homeFragment!!.bottomPlaytimeDialog!!.isShowing) {
                        return
                    }
                    if (homeFragment!!.singleOfferDialog != null && homeFragment!!.singleOfferDialog!!.isShowing) {
                        return
                    }
                    if (homeFragment!!.bottomGridDialog != null && homeFragment!!.bottomGridDialog!!.isShowing) {
                        return
                    }
                }
                if (homeFragment != null) homeFragment!!.setupUserPlaytimeGuide()
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Selects the bottom tab of menuId (WalletFragment asks for the task tab, which is the game tab).
     */
    fun setSelectedItem(menuId: Int, index: Int) {
        // The index argument is not used, and any menuId other than R.id.taskFragment does
        // nothing.
        if (menuId == R.id.taskFragment) showGameTab()
    }

    companion object {
        const val DEFAULT_TAB = 0
        var selection = 0
    }
}
