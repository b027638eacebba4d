/*
 * Dispatches taps on the task details screen by a fixed option. Option 0 opens the wallet, 1 goes
 * back, 2 opens an image picker, and 3 uploads the chosen image with a request built from
 * preferences and device data. Option 4 shares the task through CommanClass.shareTask, and 5 opens
 * a video link. Option 6 and the default branch run one share flow that differs only in the type
 * string. It reads and writes state on TaskDetailsScreen: binding, imagePath, taskDetailsData,
 * hasShareData and shareData. Options 3, 4 and 5 need taskDetailsData and its GETTaskDetails
 * loaded, or the !! calls throw.
 */
package com.valmenex

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.vallaren.unlimited.earnmoney.Activity.HomeScreen
import com.vallaren.unlimited.earnmoney.Activity.ImageUploadResponseDecoder
import com.vallaren.unlimited.earnmoney.Activity.TaskDetailsScreen
import com.vallaren.unlimited.earnmoney.Async.CallApiDetailsImageAsync
import com.vallaren.unlimited.earnmoney.Models.RequestModel
import com.vallaren.unlimited.earnmoney.Other.CommanClass
import com.vallaren.unlimited.earnmoney.Other.SharePrefrence

class TaskDetailsClickListener(
    private val screen: TaskDetailsScreen,
    val option:Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (option) {

            0 -> {
                // Network is checked before login, so an offline user who is logged out sees the
                // toast, not the login screen.
                if (CommanClass().isNetworkAvailable(screen)) {
                    if (SharePrefrence(screen).getBoolean(SharePrefrence(screen).isLogin) == true) {
                        // HomeScreen gets the extra type = "Wallet", the same extra
                        // WithdrawClickListener sends.
                        val intent = Intent(screen, HomeScreen::class.java)
                        intent.putExtra("type", "Wallet")
                        screen.startActivity(intent)
                    } else {
                        CommanClass().openLogin(screen)
                    }
                } else {
                    CommanClass().showToast(screen, "No internet connection")
                }
            }

            1 -> {
                screen.onBackPressed()
            }

            2 -> {
                // view!! requires the click to come from a real view, which hideKeyboard is given.
                CommanClass().hideKeyboard(screen, view!!)
                // The label is set back to the prompt before the picker opens.
                screen.binding!!.tvImageName.text = "Click here to select image"
                // ImageOnly limits the system picker to images. The result goes to whatever
                // callback the screen registered with imagePickerLauncher.
                screen.imagePickerLauncher.launch(
                    PickVisualMediaRequest.Builder()
                        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly).build()
                )
            }

            3 -> {
                // This branch checks only login. A logged-out user goes straight to openLogin.
                if (SharePrefrence(screen).getBoolean(SharePrefrence(screen).isLogin) == true) {
                    CommanClass().hideKeyboard(screen, view!!)
                    // A null or empty imagePath shows a toast and returns before any request is
                    // built.
                    if (screen.imagePath.isNullOrEmpty()) {
                        Toast.makeText(screen, "Please select image", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // The decoder is passed to callApi together with the request as its last
                    // argument.
                    val imageUploadResponseDecoder = ImageUploadResponseDecoder(screen)

                    // String fields come from SharePrefrence with "" as the default, count fields
                    // from getInt, and the rest from Build, the screen's task data, imagePath and
                    // CommanClass helpers.
                    CallApiDetailsImageAsync().callApi(
                        screen,
                        "https://api.example/Api/App101/JEYHGDFSF",
                        RequestModel().apply {
                            EN2UGP8 =
                                SharePrefrence(screen).getString(SharePrefrence(screen).fcToken, "")
                            HC7WWL8 =
                                SharePrefrence(screen).getString(SharePrefrence(screen).userId, "")
                            OQ1UBB3 =
                                SharePrefrence(screen).getString(SharePrefrence(screen).appVersion, "")
                            WM3VUH0 = Build.MODEL
                            PC9FWX6 = Build.VERSION.RELEASE
                            BK9CXL6 = screen.taskId
                            // taskDetailsData and GETTaskDetails must be loaded; a null here
                            // throws out of onClick.
                            JT0DTS8 = screen.taskDetailsData!!.GETTaskDetails!!.YOURTitle
                            image1 = screen.imagePath
                            ND4PZY5 = CommanClass().deviceId(screen)
                            // XX3PWH1 and JT7JHH7 are both filled from the same stored adId.
                            XX3PWH1 =
                                SharePrefrence(screen).getString(SharePrefrence(screen).adId, "")
                            JT7JHH7 =
                                SharePrefrence(screen).getString(SharePrefrence(screen).adId, "")
                            EJ0GHI4 =
                                SharePrefrence(screen).getInt(SharePrefrence(screen).countTodayOpen)
                            RT6ICX8 =
                                SharePrefrence(screen).getInt(SharePrefrence(screen).countTotalOpen)
                            PUJDFNDF =
                                SharePrefrence(screen).getInt(SharePrefrence(screen).countAlvarelClick)
                            PLDFDKFDS =
                                SharePrefrence(screen).getInt(SharePrefrence(screen).countPlaytimeClick)
                            ADMKLOM =
                                SharePrefrence(screen).getInt(SharePrefrence(screen).countPrivonorClick)
                            // A fresh randomId is taken for each request built.
                            RANDOM = CommanClass().randomId()
                        }, imageUploadResponseDecoder
                    )
                } else {
                    CommanClass().openLogin(screen)
                }
            }

            4 -> {
                // Login is checked before network here, the reverse of option 0, so an offline
                // user who is logged out is sent to login.
                if (SharePrefrence(screen).getBoolean(SharePrefrence(screen).isLogin) == true) {
                    if (CommanClass().isNetworkAvailable(screen)) {
                        // The event is logged before shareTask, so a share that then throws is
                        // still recorded.
                        CommanClass().logEvent(screen,"Task_Details","Action Button Clicked")

                        // OrderID is passed for two arguments in a row.
                        CommanClass().shareTask(

                            screen,screen.taskDetailsData!!.GETTaskDetails!!.INFONO,
                            screen.taskDetailsData!!.GETTaskDetails!!.YOURTitle,screen.taskDetailsData!!.GETTaskDetails!!.TOPURL,
                            screen.taskDetailsData!!.GETTaskDetails!!.OrderID, screen.taskDetailsData!!.GETTaskDetails!!.OrderID, screen.taskDetailsData!!.GETTaskDetails!!.eventName)
                    } else {
                        CommanClass().showToast(screen, "No internet connection")
                    }
                } else {
                    CommanClass().openLogin(screen)
                }
            }

            5 -> {
                // Only null skips the link; an empty YOUTUBELink still reaches openLink.
                if (screen.taskDetailsData!!.GETTaskDetails!!.YOUTUBELink != null) {
                    CommanClass().openLink(screen,screen.taskDetailsData!!.GETTaskDetails!!.YOUTUBELink!!)
                }
            }
            6 -> {
                if (CommanClass().isNetworkAvailable(screen)) {
                    if (SharePrefrence(screen).getBoolean(SharePrefrence(screen).isLogin) == true) {
                        // Without cached share data, the share API is called with the task id and
                        // type "4". With cached data, shareData is shared directly and no request
                        // is made.
                        if (!screen.hasShareData) {
                            screen.callShareTaskApi(screen.taskId, "4")
                        } else {
                            // type is rewritten before each share, because option 6 and the
                            // default branch reuse the same cached object with "4" and "3".
                            screen.shareData?.type = "4"
                            screen.shareFromResponse(screen.shareData!!)
                        }
                    } else {
                        CommanClass().openLogin(screen)
                    }
                } else {
                    CommanClass().showToast(screen, "No internet connection")
                }
            }

            else -> {
                if (CommanClass().isNetworkAvailable(screen)) {
                    if (SharePrefrence(screen).getBoolean(SharePrefrence(screen).isLogin) == true) {
                        if (!screen.hasShareData) {
                            // Same flow as option 6, with type "3".
                            screen.callShareTaskApi(screen.taskId, "3")
                        } else {
                            screen.shareData?.type = "3"
                            screen.shareFromResponse(screen.shareData!!)
                        }
                    } else {
                        CommanClass().openLogin(screen)
                    }
                } else {
                    CommanClass().showToast(screen, "No internet connection")
                }
            }
        }
    }
}
