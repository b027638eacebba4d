/*
 * Plain holder for a user's login details, all nullable; userId has a private setter, so outside
 * code only reads it.
 */
package com.vallaren.unlimited.earnmoney.Models

class LoginModel{
    var appInstanceId: String? = null
    var emailId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var profileImage: String? = null
    var referralCode: String? = null
    var token: String? = null
    var userId: String? = null
        private set
}
