package idservicecompat

import android.os.IBinder

/** The older OpenID id service. */
interface OpenIdLegacyInterface

/** Client side of the older OpenID id service, talking to it through remote. */
class OpenIdLegacyProxy(val remote: IBinder) : OpenIdLegacyInterface
