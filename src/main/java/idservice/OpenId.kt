package idservice

import android.os.IBinder

/** The OpenID id service. */
interface OpenIdInterface

/** Client side of the OpenID id service, talking to it through remote. */
class OpenIdProxy(val remote: IBinder) : OpenIdInterface
