package com.solvodex.client

/**
 * Who a piece of work is assigned to; tag is the short name written into log parameters, when
 * there is one.
 */
enum class AssignTo(val tag: String?) {
    DET("det"),
}
