/*
 * Carries one user's account fields as immutable values. Data-class equality compares every field,
 * and Serializable lets it be stored in an Intent extra or Bundle.
 */
package hx.account

/**
 * The signed-in user as the account server describes it; GUEST stands for nobody signed in.
 */
data class User(
    val token: String,
    val userId: String,
    val phoneNum: String?,
    val nickname: String?,
    val avatarUrl: String?,
    val gender: Int,
    val birthday: String?,
    val country: String?,
    val province: String?,
    val city: String?,
) : java.io.Serializable {
    companion object {
        @JvmField
        val GUEST = User("", "", null, null, null, 0, null, null, null, null)
    }
}
