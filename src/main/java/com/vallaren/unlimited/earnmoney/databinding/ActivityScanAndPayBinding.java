/*
 * Collects the scan-and-pay screen's root and forty-four child views into one final object. There
 * is no inflate or bind: the screen builds the object through the public constructor, which copies
 * each argument into its field, and getRoot hands back the root. Nine image and text views with
 * Receipt in the name sit beside unprefixed ones of the same type, such as tvReceiptAmount and
 * tvAmount, so the two sets are easy to confuse.
 */
package com.vallaren.unlimited.earnmoney.databinding;

import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of layout activity_scan_and_pay. The screen inflates the layout and looks its views up
 * itself, then passes them to the constructor in this order.
 */
public final class ActivityScanAndPayBinding implements ViewBinding {
  /**
   * rootView is public here, so callers can read it directly as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * btnDone, btnStart and btnPay are the three AppCompatButtons. This class attaches no listeners
   * to them or to any other view.
   */
  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final AppCompatButton btnPay;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivUpiImage;

  @NonNull
  public final ImageView ivReceiptUpiImage;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final ImageView ivProvider;

  @NonNull
  public final ImageView ivReceiptProvider;

  @NonNull
  public final ImageView ivInfoAction;

  @NonNull
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * layoutMain and layoutForm are the only children typed as RelativeLayout; the other containers
   * are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutForm;

  @NonNull
  public final LinearLayout layoutResult;

  @NonNull
  public final LinearLayout layoutAction;

  @NonNull
  public final LinearLayout layoutProvider;

  @NonNull
  public final LinearLayout layoutExtra;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * progressBar and animationView are separate views, and nothing here coordinates their
   * visibility.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvReceiptAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvReceiptPartner;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiptName;

  @NonNull
  public final TextView tvResultName;

  @NonNull
  public final TextView tvWaiting;

  @NonNull
  public final TextView tvTotalPoints;

  @NonNull
  public final TextView tvPointsInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvReceiptStatus;

  @NonNull
  public final TextView tvReceiptDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReceiptTxnId;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvUpiId;

  @NonNull
  public final TextView tvReceiptUpiId;

  @NonNull
  public final TextView tvBalance;

  /**
   * webNote is a WebView rather than a TextView, so content reaches it through WebView loading
   * calls, not setText.
   */
  @NonNull
  public final WebView webNote;

  public ActivityScanAndPayBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnDone,
      @NonNull AppCompatButton btnStart, @NonNull AppCompatButton btnPay,
      @NonNull EditText etAmount, @NonNull EditText etNote, @NonNull TextView tvAction,
      @NonNull ImageView ivAction, @NonNull ImageView ivUpiImage,
      @NonNull ImageView ivReceiptUpiImage, @NonNull ImageView ivStatusIcon,
      @NonNull ImageView ivProvider, @NonNull ImageView ivReceiptProvider,
      @NonNull ImageView ivInfoAction, @NonNull LinearLayout layoutPayment,
      @NonNull LinearLayout layoutInfo, @NonNull RelativeLayout layoutMain,
      @NonNull RelativeLayout layoutForm, @NonNull LinearLayout layoutResult,
      @NonNull LinearLayout layoutAction, @NonNull LinearLayout layoutProvider,
      @NonNull LinearLayout layoutExtra, @NonNull LinearLayout layoutButtons,
      @NonNull ProgressBar progressBar, @NonNull TextView tvReceiptAmount,
      @NonNull TextView tvAmount, @NonNull TextView tvReceiptPartner, @NonNull TextView tvPartner,
      @NonNull TextView tvName, @NonNull TextView tvReceiptName, @NonNull TextView tvResultName,
      @NonNull TextView tvWaiting, @NonNull TextView tvTotalPoints, @NonNull TextView tvPointsInfo,
      @NonNull TextView tvStatus, @NonNull TextView tvReceiptStatus,
      @NonNull TextView tvReceiptDate, @NonNull TextView tvDate, @NonNull TextView tvReceiptTxnId,
      @NonNull TextView tvTxnId, @NonNull TextView tvUpiId, @NonNull TextView tvReceiptUpiId,
      @NonNull TextView tvBalance, @NonNull WebView webNote) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnDone = btnDone;
    this.btnStart = btnStart;
    this.btnPay = btnPay;
    this.etAmount = etAmount;
    this.etNote = etNote;
    this.tvAction = tvAction;
    this.ivAction = ivAction;
    this.ivUpiImage = ivUpiImage;
    this.ivReceiptUpiImage = ivReceiptUpiImage;
    this.ivStatusIcon = ivStatusIcon;
    this.ivProvider = ivProvider;
    this.ivReceiptProvider = ivReceiptProvider;
    this.ivInfoAction = ivInfoAction;
    this.layoutPayment = layoutPayment;
    this.layoutInfo = layoutInfo;
    this.layoutMain = layoutMain;
    this.layoutForm = layoutForm;
    this.layoutResult = layoutResult;
    this.layoutAction = layoutAction;
    this.layoutProvider = layoutProvider;
    this.layoutExtra = layoutExtra;
    this.layoutButtons = layoutButtons;
    this.progressBar = progressBar;
    this.tvReceiptAmount = tvReceiptAmount;
    this.tvAmount = tvAmount;
    this.tvReceiptPartner = tvReceiptPartner;
    this.tvPartner = tvPartner;
    this.tvName = tvName;
    this.tvReceiptName = tvReceiptName;
    this.tvResultName = tvResultName;
    this.tvWaiting = tvWaiting;
    this.tvTotalPoints = tvTotalPoints;
    this.tvPointsInfo = tvPointsInfo;
    this.tvStatus = tvStatus;
    this.tvReceiptStatus = tvReceiptStatus;
    this.tvReceiptDate = tvReceiptDate;
    this.tvDate = tvDate;
    this.tvReceiptTxnId = tvReceiptTxnId;
    this.tvTxnId = tvTxnId;
    this.tvUpiId = tvUpiId;
    this.tvReceiptUpiId = tvReceiptUpiId;
    this.tvBalance = tvBalance;
    this.webNote = webNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as the public rootView field.
    return rootView;
  }
}
