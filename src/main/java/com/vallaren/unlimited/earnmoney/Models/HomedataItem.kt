/*
 * Holds one record as a flat set of nullable properties with no logic of its own, and each
 * property starts at null. Nearly every value is kept as a String, including flags, points, colors
 * and times, so any parsing or comparison is left to the code that reads them. Nested entries use
 * ChildMenuItems, either as a single object or as mutable lists. Only the implicit no-argument
 * constructor exists, so values are filled in after creation by assigning the var properties.
 */
package com.vallaren.unlimited.earnmoney.Models

class HomedataItem {




     /**
      * Declared val with a null initializer, so Kotlin code can never assign it, unlike the var
      * lastName below.
      */
     val firstName: String?=null

     var lastName: String?=null

     var emailId: String?=null

     var profileImage: String?=null


     var screenNo: String?=null

     /**
      * Also a val fixed at null at construction, unlike the var image fields around it.
      */
     val bannerImage: String?=null

    var taskId: String?=null

    var offerId: String?=null

    var title: String?=null

     var status: String?=null

     var STATUSUser: String?=null

     var tnc: String?=null

     /**
      * Flags such as this are plain strings, so "1" and "true" are different values, and the
      * reader decides which text counts as on.
      */
     var isActive: String?=null

     /**
      * point and points are separate properties, so setting one leaves the other null.
      */
     var point: String?=null

     var points: String?=null

     var icon: String?=null

     var palyicon: String?=null


     var image: String?=null

     var fullImage: String?=null

     /**
      * Dates are kept as raw text and are neither parsed nor checked here.
      */
     var entryDate: String?=null
     var updateDate: String?=null

    var BOEndClaimeDay: String?=null

     var is_claim: String?=null

     var is_completed: String?=null

     var noteStep: String?=null

    var note: String?=null

    var homeNote: String?=null

     var BoTODAYClaimed: String?=null

     var claimBtntext: String?=null

     var TOPShareTask: String?=null

     var TASKStapes: String?=null

     var SDBOPoints: String?=null

     var SHARETaskPoint: String?=null

     var Photos: String?=null


     var YOUTUBELink: String?=null

     var YOUTUBEPhotos: String?=null

     var TOPSHowDetails: String?=null

    var GETDetails: String?=null

    /**
     * subTitle and subtitle differ only in case and are two independent properties.
     */
    var subTitle: String?=null

     var subtitle: String?=null

     var description: String?=null

     var GETLable: String?=null

     var GETLabelDetail: String?=null

     var GETtxtTypeID: String?=null

     var TXTButtone1: String?=null

     /**
      * A separate property from TXTButtone1 above, differing only in case.
      */
     var txtButtone1: String?=null

     var GETInputType: String?=null

     var GETHint: String?=null

     var GETRegxPatten: String?=null

     var GETWIndex: String?=null

     /**
      * A null list and an empty list are distinct states, so readers must check for null before
      * iterating. The list is mutable, so anyone holding it can add or remove items in place.
      */
     var TNCLIST: MutableList<ChildMenuItems>?=null

     var GETMinPoint: String?=null

     var GETPayoutPoint: String?=null

     /**
      * A separate property from GETPayoutPoint, so each must be set on its own.
      */
     var GTEPayoutPoint: String?=null

     var INFONO: String?=null

     var GETRateus: String?=null

     var GETommission: String?=null

     /**
      * Same null-versus-empty rule as TNCLIST, and the same applies to RUNFootStep below.
      */
     var GETDATA: MutableList<ChildMenuItems>?=null

     var RUNFootStep: MutableList<ChildMenuItems>?=null

     var TOPNweLable: String?=null

     var isNewLable: String?=null

     var GETAmount: String?=null

     var GETCountry: String?=null

     var GETInnerIcon: String?=null

     var GETPhotosUplode: String?=null

     var GETIcon: String?=null

     var TOPBlink: String?=null

     var GETPhotosUplodeTitle: String?=null

     var FORVERDTitle: String?=null

     var FORVERDMessage: String?=null

     var FORVERDNote: String?=null

     var FORVERDBTNNote: String?=null

     var TOPDISPLAYPhotos: String?=null


     var YOURTitle: String?=null

     /**
      * A single nested ChildMenuItems, declared val and fixed at null like firstName.
      */
     val topAds: ChildMenuItems?=null

     var HINTName: String?=null

     var MADOVERTigerInApp: String?=null

    var GETBTNName: String?=null

     var OrderID: String?=null

     var TOPShowBanner: String?=null

     var TOPURL: String?=null

     var MULTIpleUsed: String?=null

     var LONGDescription: String?=null

     var TOPBTNColor: String?=null

     var Adicon: String?=null

     var Discount: String?=null

     var GETType: String?=null

     /**
      * Also a val that stays null after construction.
      */
     val BackImage: String?=null



     /**
      * bgColor and bgcolor are two properties that differ only in case and do not share a value.
      */
     var bgColor: String?=null

     var bgcolor: String?=null

     var btnColor: String?=null

     var textColor: String?=null

     var btnText: String?=null

     var bgimg: String?=null

     var id: String?=null

     var buttontextColor: String?=null

     var couponCode: String?=null

     var type: String?=null

     var topColor: String?=null

     var topText: String?=null

     var progressBgcolor: String?=null

     var url: String?=null

     var btnTextColor: String?=null

    var appname: String?=null

    var isDoubolePoint: String?=null

    var eventName: String?=null

    /**
     * The timer values end_time, current_time and started_time are strings, so any countdown
     * arithmetic must first convert them.
     */
    var end_time: String?=null

    var flashlottie: String?=null

     var sponsorLabeltext: String?=null

     var isTimerShow: String?=null

     var current_time: String?=null

     var started_time: String?=null

     var hint: String?=null

     var taskType: String?=null

     var isShowNativeAd: String?=null

     var tIndex: String?=null

     var tagList: String?=null

     var isScratchCard: String?=null

     var isDepositTask: String?=null

     var isPayoutOffer: String?=null

     var scratchCardPoints: String?=null

     var isUSDlabelShow: String?=null

     var labelBgColor: String?=null

     var labelTextColor: String?=null

     var startDate: String?=null

     var shareBtnText: String?=null

    var isSponsorLabelShow: String?=null

    var sponserLabelbgColor: String?=null

     var isSemititleboxVisible: String?=null

     var semititle: String?=null

     var descriptionTextColor: String?=null

     var titleTextColor: String?=null

     var refrealCode: String?=null

     var jsonImage: String?=null

     var isHighPoint: String?=null

     /**
      * delay and watchWebsiteTime are text, so code needing a number must convert them and handle
      * null first.
      */
     var delay: String?=null

     var watchWebsiteTime: String?=null

     var watchWebsiteUrl: String?=null

    var fireLottie: String?=null

    var isWatchWebsite: String?=null

    var isBlink: String?=null

    var isShowDetails: String?=null

    var isBtnflashVisible: String?=null

    var isWhatsapp: String?=null

}
