/*
 * Exposes a fixed backend base URL as a read-only property.
 */
package com.vallaren.unlimited.earnmoney.Api

class Apiname {
    val baseUrl: String = "https://backend.example/Api/App101/TYTRYRTYR"
}
