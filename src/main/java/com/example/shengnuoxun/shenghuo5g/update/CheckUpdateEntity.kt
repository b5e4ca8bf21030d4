/*
 * Top-level version-check response; only code 200 is acted on.
 */
package com.example.shengnuoxun.shenghuo5g.update

data class CheckUpdateEntity(
    var code: Int,
    var status: String,
    var error: String,
    var content: ContentBean
)
