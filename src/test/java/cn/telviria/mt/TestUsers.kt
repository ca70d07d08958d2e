/*
 * Helpers that create users on the test backend and sign one in on the device; each one holds
 * server.store's lock while it changes the store.
 */
package cn.telviria.mt

import cn.telviria.mt.base.manager.AccountManager
import cn.telviria.mt.server.BackendServer
import cn.telviria.mt.server.Store

/** A new account on the backend with a profile (nickname, gender, a birthday). */
fun profiledUser(server: BackendServer, nickname: String, gender: Int): Store.User = synchronized(server.store) {
    // The phone is "136" plus eight random digits, eleven digits in all.
    server.store.newUser("136" + Store.digits(8)).apply {
        this.nickname = nickname
        this.gender = gender
        birth = "2000-01-01"
    }
}

/** A session for user on the backend, stored on the device as a login stores it. */
fun signInOnDevice(server: BackendServer, user: Store.User) = synchronized(server.store) {
    val token = Store.token()
    server.store.sessions[token] = user.id
    // AccountManager keeps the numeric user id as a string.
    AccountManager.id = user.id.toString()
    AccountManager.token = token
    AccountManager.im_token = user.imToken
    AccountManager.isLogin = true
}
