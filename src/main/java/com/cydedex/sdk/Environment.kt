/*
 * Sealed set of backend targets, each carrying its base URL in path. SIT is the only one that
 * takes a caller-supplied URL, and path stays mutable after construction.
 */
package com.cydedex.sdk

sealed class Environment(var path: String) {
    class UAT1 : Environment("https://secure1.billing-provider.example")
    class UAT2 : Environment("https://secure2.billing-provider.example")
    class UAT4 : Environment("https://secure4.billing-provider.example")
    class SIT(var sitUrl: String) : Environment(sitUrl)
    class PRODUCTION1 : Environment("https://ipn.billing-provider.example")
    class PRODUCTION2 : Environment("https://ipn2.billing-provider.example")
    class PRODUCTION4 : Environment("https://ipn4.billing-provider.example")
}
