package app.logout

import a1.p.u
import app.core.BaseViewModel

/**
 * Holds the consent state and the protocol version for the logout screen.
 */
class ProtocolViewModel : BaseViewModel() {
    val privacyAgreed = u<Boolean>()
    val serviceAgreed = u<Boolean>()
    val protocolVersion = u<String>()
}
