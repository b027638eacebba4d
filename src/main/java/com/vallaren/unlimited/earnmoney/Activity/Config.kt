package com.vallaren.unlimited.earnmoney.Activity

/** The addresses of the policy pages that PrivacyActivity opens in a custom tab. */
object Config {
    const val PRIVACY_POLICY = "https://app-host.example/PrivacyPolicy.html"
    const val DCMA = "https://app-host.example/DMCA.html"
    const val TERMS = "https://app-host.example/Terms.html"
}
