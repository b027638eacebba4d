/*
 * Runs HomeScreen's games, refer, giveaway and wallet tabs end to end under Robolectric. Each test
 * signs a user into the backend replacement through AppTest, builds HomeScreen and waits until its
 * dashboard answer has created the tab fragments. It then clicks a tab and checks what the
 * fragment renders and which activities it starts. Answers arrive on network threads, so every
 * check after a call goes through AppTest.waitUntil, which keeps running the main looper. Lists
 * are read only after shown has forced a layout pass, because a RecyclerView creates its row views
 * only during layout.
 */
package com.vallaren.unlimited.earnmoney.Fragement

import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.LoginArea
import com.google.gson.Gson
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.PointHistoryScreen
import com.vallaren.unlimited.earnmoney.Activity.ProfileScreen
import com.vallaren.unlimited.earnmoney.Activity.ReferHistoryActivity
import com.vallaren.unlimited.earnmoney.Activity.TaskDetailsScreen
import com.vallaren.unlimited.earnmoney.Activity.WithdrawActivity
import com.vallaren.unlimited.earnmoney.Activity.WithdrawlHistory
import com.vallaren.unlimited.earnmoney.Adpter.GameAdpter
import com.vallaren.unlimited.earnmoney.Adpter.GiveawayCodelist
import com.vallaren.unlimited.earnmoney.Api.ApiClient
import com.vallaren.unlimited.earnmoney.AppTest
import com.vallaren.unlimited.earnmoney.Models.ChildMenuItems
import com.vallaren.unlimited.earnmoney.Models.HomedataItem
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.MCryptClass
import com.vallaren.unlimited.earnmoney.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** HomeScreen's games, refer, giveaway and wallet tabs, each from its tab, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    /**
     * A fresh server for each test, made in start; stop needs the same instance to shut it down.
     */
    private lateinit var backend: Backend

    /**
     * Runs before each test, so every test gets its own server and providers.
     */
    @Before
    fun start() {
        // AppTest.backend sets the api.base system property to this server's URL, so the app's
        // calls reach this instance.
        backend = AppTest.backend()
        // Creates the manifest's providers before any activity, as app start would; the
        // androidx.startup provider is skipped once WorkManager already exists in this JVM.
        AppTest.providers()
    }

    @After
    fun stop() {
        // Clearing the property keeps a later test from pointing the app at a server that is
        // already stopped.
        System.clearProperty("api.base")
        backend.stop()
    }

    /** HomeScreen as a signed-in user opens it, once its dashboard call has wired the tabs. */
    private fun home(): HomeScreen {
        // setup runs the activity through create, start and resume, which sends the dashboard
        // call.
        val home = Robolectric.buildActivity(HomeScreen::class.java).setup().get()
        // gameFragment stays null until the dashboard answer is handled; waitUntil runs the main
        // looper so that answer's callback can set it.
        AppTest.waitUntil { home.gameFragment != null }
        return home
    }

    /** The texts of view [id] in each row [list] shows, after a layout pass of its window at the screen's size. */
    private fun shown(list: RecyclerView, id: Int): List<String> {
        // Measures from the window root so the list gets its real size; without this pass the
        // RecyclerView has no child views and the result would be empty.
        val root = list.rootView
        val screen = root.resources.displayMetrics
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, screen.widthPixels, screen.heightPixels)
        // childCount counts only the row views the layout pass attached, not every item in the
        // adapter.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /**
     * Reads the first item of the primary clip; the !! throws if nothing was copied.
     */
    private fun clipboard(home: HomeScreen) =
        home.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()

    /**
     * Pops the next started intent, so consecutive calls see newer intents; it returns null when
     * nothing was started.
     */
    private fun started(home: HomeScreen) = shadowOf(home).nextStartedActivity

    @Test
    fun gamesTabPagesAtTheScrollEndAndSwitchesType() {
        AppTest.signIn(backend)
        val home = home()
        home.binding!!.layoutGame.performClick()
        val games = home.gameFragment!!
        AppTest.waitUntil { games.tasks.isNotEmpty() }
        // Page one holds six games; the task count field already reads 8, the number of rows
        // present after page two.
        assertEquals(listOf("Bubble Pop", "Word Hunt", "Farm Story", "Car Race", "Puzzle Land", "Tower Build"),
            shown(games.binding.rvGames, R.id.gameTitle))
        assertEquals("8", games.binding.tvTaskCount.text.toString())
        assertEquals("1200", games.binding.tvHighPoints.text.toString())

        // scrolled to its end, the list asks for page two, which the fragment adds below page one
        games.binding.scrollView.scrollTo(0, Int.MAX_VALUE)
        // page reaches 2 only after the page-two answer is handled; the next check expects the two
        // new games appended after the first six, in order.
        AppTest.waitUntil { games.page == 2 }
        assertEquals(listOf("Bubble Pop", "Word Hunt", "Farm Story", "Car Race", "Puzzle Land", "Tower Build", "Jewel Match", "Ludo Star"),
            shown(games.binding.rvGames, R.id.gameTitle))
        // Child 7 is the eighth row, the last game from page two; its card must start
        // TaskDetailsScreen with that game's taskId, 10.
        games.binding.rvGames.getChildAt(7).findViewById<View>(R.id.gameCard).performClick()
        val offer = started(home)
        assertEquals(TaskDetailsScreen::class.java.name, offer.component!!.className)
        assertEquals("10", offer.getStringExtra("taskId"))

        // The second type option replaces the rows rather than appending to them: two offers
        // remain and the top points follow the new list, 300.
        games.binding.layoutSecondOption.performClick()
        AppTest.waitUntil { games.tasks.isNotEmpty() }
        assertEquals(listOf("Install and open", "Sign up and verify"), shown(games.binding.rvGames, R.id.gameTitle))
        assertEquals("300", games.binding.tvHighPoints.text.toString())

        // a recycled card bound to a game without texts shows none of the earlier game's
        val card = GameAdpter(home, listOf(games.tasks[0], HomedataItem()), object : GameAdpter.ClickListener {
            override fun onItemClick(position: Int) {}
        }).let { AppTest.rebound(it, games.binding.rvGames) }
        assertEquals(listOf("", "", "", ""), listOf(R.id.gameTitle, R.id.gameDiscount, R.id.AppDiscription, R.id.Points)
            .map { card.itemView.findViewById<TextView>(it).text.toString() })
        // The animated view must also keep no animation from the first binding.
        assertNull(card.itemView.findViewById<View>(R.id.animated).animation)
    }

    @Test
    fun referTabShowsTheCodeAndItsHistoryListsTheReferredUser() {
        val user = AppTest.signIn(backend)
        // another user signs in with this user's code, as LoginScreen sends it
        val login = RequestModel().apply { OZ7CXN5 = "ravi@example.com"; LF3CUH8 = "Ravi"; HH2TZB6 = "Kumar"; JC2JCU0 = LoginArea.referralCode(user) }
        val crypt = MCryptClass()
        // The body is encrypted with MCryptClass and hex-encoded, the app's wire form;
        // blockingFirst waits for the answer so the referral exists before HomeScreen loads.
        ApiClient.client.getResponseObservable("https://api.example/Api/App101/HFKJSG",
            crypt.bytesToHex(crypt.encrypt(Gson().toJson(login)))!!)!!.blockingFirst()

        val home = home()
        home.binding!!.layoutRefer.performClick()
        val refer = home.referFragment!!
        // The code text starts empty and is filled from the refer call's answer.
        AppTest.waitUntil { refer.binding.tvReferralCode.text.isNotEmpty() }
        assertEquals(LoginArea.referralCode(user), refer.binding.tvReferralCode.text.toString())
        // One referral and 100 points of income, both from the sign-up above.
        assertEquals("1", refer.binding.tvTotalReferrals.text.toString())
        assertEquals("100", refer.binding.tvTotalIncome.text.toString())
        assertEquals(2, refer.binding.rvRules.adapter!!.itemCount)
        refer.binding.ivShare.performClick()
        // The copy button puts the code on the clipboard behind a fixed prefix.
        assertEquals("Earn Money ReferCode: " + LoginArea.referralCode(user), clipboard(home))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the share button takes one tap a second
        refer.binding.layoutShare.performClick()
        // The share button starts a chooser, so the shared text is read from the intent inside its
        // EXTRA_INTENT.
        val share = started(home).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Earn rewards with me: join with my referral code " + LoginArea.referralCode(user), share.getStringExtra(Intent.EXTRA_TEXT))

        refer.binding.layoutInvite.performClick()
        // AppTest.next builds the started activity, so its pager and both page fragments exist.
        val history = AppTest.next() as ReferHistoryActivity
        val income = (history.adapter!!.getItem(0) as ReferPointFragment).binding!!.recyclerView
        val users = (history.adapter!!.getItem(1) as ReferUserFragment).binding!!.recyclerView
        // Each list is filled by its own call, so the wait covers both lists.
        AppTest.waitUntil { income.adapter!!.itemCount == 1 && users.adapter!!.itemCount == 1 }
        assertEquals(listOf("Referral bonus"), shown(income, R.id.value_text))
        assertEquals(listOf("+100"), shown(income, R.id.title_text))
        // The referred users are on the pager's second page, which is selected before that list is
        // read.
        history.binding.viewpager.currentItem = 1
        assertEquals(listOf("Ravi Kumar"), shown(users, R.id.nameText))

        // the pages' views made again, as after the back stack: their rows are kept, not fetched and added twice
        for (page in listOf(history.adapter!!.getItem(0), history.adapter!!.getItem(1))) {
            // commitNow applies the detach and then the attach at once, destroying and recreating
            // each page's view, so the view setup runs again.
            history.supportFragmentManager.beginTransaction().detach(page).commitNow()
            history.supportFragmentManager.beginTransaction().attach(page).commitNow()
        }
        // A fixed 1.5 s of looper time, because the check is that nothing more arrives; waiting on
        // a condition would pass at once.
        val settled = System.currentTimeMillis() + 1500
        AppTest.waitUntil { System.currentTimeMillis() > settled }
        // Still one row on each page; a second fetch appended to the kept rows would make two.
        assertEquals(1, (history.adapter!!.getItem(0) as ReferPointFragment).binding!!.recyclerView.adapter!!.itemCount)
        assertEquals(1, (history.adapter!!.getItem(1) as ReferUserFragment).binding!!.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun giveawayCodeRedeemsOnceAndCreditsItsPoints() {
        val user = AppTest.signIn(backend)
        val home = home()
        home.binding!!.layoutGiveaway.performClick()
        val giveaway = home.giveawayFragment!!
        val binding = giveaway.binding!!
        // The backend's balance before the redeem, which the credit below is checked against.
        val before = user.points
        // The adapter is set only once the code list has loaded.
        AppTest.waitUntil { binding.rvCodeList.adapter != null }
        assertEquals(listOf("WELCOME50", "FESTIVE200"), shown(binding.rvCodeList, R.id.coupon_text))
        // a recycled row of a code without image, bound to one with an image, shows it
        val codeList = binding.rvCodeList.adapter as GiveawayCodelist
        // A code with only an icon; bound into the holder first used for a real code, its image
        // container must become visible.
        val code = ChildMenuItems().apply { icon = "https://img.example/code.png" }
        val row = GiveawayCodelist(home, mutableListOf(codeList.items[0], code), object : GiveawayCodelist.ClickListener {
            override fun onItemClick() {}
            override fun onPrimaryClick(position: Int) {}
            override fun onSecondaryClick(position: Int) {}
        }).let { AppTest.rebound(it, binding.rvCodeList) }
        assertEquals(View.VISIBLE, (row as GiveawayCodelist.Viewholder).binding.imageContainer.visibility)
        binding.rvCodeList.getChildAt(0).findViewById<View>(R.id.action_image).performClick()
        assertEquals("WELCOME50", clipboard(home))
        binding.rvCodeList.getChildAt(0).findViewById<View>(R.id.button_text).performClick()
        assertEquals("https://rewards.example/codes", started(home).getStringExtra("URL"))

        // The spaces around the code must not matter: the trimmed code is the one redeemed.
        binding.editCode.setText(" WELCOME50 ")
        binding.layoutAction.performClick()
        // The reward dialog is recognised by its win_points view, which tells it apart from other
        // dialogs that could be the latest one.
        AppTest.waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.win_points) != null }
        val reward = ShadowDialog.getLatestDialog()
        assertEquals("50", reward.findViewById<TextView>(R.id.win_points).text.toString())
        assertEquals(before + 50, user.points)
        // The backend records the redeem under history type 19, the same type the history button
        // passes below.
        assertEquals("19", user.history.last()["historyType"].asString)
        reward.findViewById<View>(R.id.win_close).performClick()
        // Closing the dialog clears the input, and by then the balance text shows the new total.
        AppTest.waitUntil { binding.editCode.text.isEmpty() }
        assertEquals((before + 50).toString(), binding.textBalance.text.toString())

        // the same code again, then a code nobody gave out: both refused, nothing credited
        for ((code, refusal) in listOf("WELCOME50" to "You have already used this code", "NOSUCHCODE" to "Invalid bonus code")) {
            binding.editCode.setText(code)
            binding.layoutAction.performClick()
            // The input clears after either refusal, which marks that the answer arrived; the
            // refusal text is in the latest dialog's tvText.
            AppTest.waitUntil { binding.editCode.text.isEmpty() }
            assertEquals(refusal, ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvText).text.toString())
        }
        // Neither refusal changed the balance.
        assertEquals(before + 50, user.points)

        binding.textAction.performClick()
        val codes = started(home)
        assertEquals(PointHistoryScreen::class.java.name, codes.component!!.className)
        // The codes history opens PointHistoryScreen filtered to type 19.
        assertEquals("19", codes.getStringExtra("type"))
        binding.socialIconFirst.performClick()
        // The first social icon opens its link as the intent's data.
        assertEquals("https://instagram.example/earnmoney", started(home).dataString)
    }

    @Test
    fun walletShowsTheBalanceEarlierCreditsMadeAndItsButtonsOpenTheirScreens() {
        val user = AppTest.signIn(backend)
        // Credited on the backend before HomeScreen loads, so the dashboard answer already
        // includes it.
        user.record("19", 250, "Festive code", null)
        val home = home()
        home.binding!!.layoutWallet.performClick()
        val wallet = home.walletFragment!!
        // The wallet counts as shown once it is visible and the home fragment is hidden, so the
        // tab switch must hide the home fragment, not only add the wallet.
        AppTest.waitUntil { wallet.isVisible && !home.homeFragment!!.isVisible }
        // the earlier credit and the dashboard's welcome bonus, and that balance in rupees at 100 points a rupee
        assertEquals(300L, user.points)
        assertEquals("300", wallet.binding.f.text.toString())
        assertEquals("Rs 3.00", wallet.binding.d.text.toString())
        // Buttons g, b and c each start one screen; started pops each intent in turn, so every
        // button is checked against its own intent.
        for ((button, screen) in listOf(wallet.binding.g to WithdrawActivity::class.java,
                wallet.binding.b to WithdrawlHistory::class.java, wallet.binding.c to ProfileScreen::class.java)) {
            button.performClick()
            assertEquals(screen.name, started(home).component!!.className)
        }
        // Button e returns to the games tab, which then becomes visible.
        wallet.binding.e.performClick()
        AppTest.waitUntil { home.gameFragment!!.isVisible }
    }
}
