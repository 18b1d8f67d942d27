/*
 * The four ways to log in. Their on or off switches live in AccountConfig.
 */
package app.ui

/**
 * The ways to log in, in the order of the entries of LoginEntryLayout.
 */
enum class LoginType {
    WX, PHONE, PHONE_AUTH, PASSWORD
}
