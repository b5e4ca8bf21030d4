/*
 * Update flags, download URL and version read by CheckUpdate.
 */
package com.example.shengnuoxun.shenghuo5g.update

data class ContentBean(
    var is_update: Int,
    var force_update: Int,
    var download_url: String,
    var android_version: String
)
