package app.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal
import okhttp3.internal.tls.TrustRootIndex

/**
 * 基于内存Map的 TrustRootIndex 实现；按签发者主体分组保存 CA 证书，查找时用签名校验确认签发者。
 */
class CertIssuerIndex(vararg caCerts: X509Certificate) : TrustRootIndex {

    /**
     * Insertion-ordered map and sets keep candidate CAs in the order they were passed in; a
     * repeated certificate under the same subject is kept once by the set.
     */
    private val issuerMap = LinkedHashMap<X500Principal, LinkedHashSet<X509Certificate>>()

    init {
        for (ca in caCerts) {
            val subject = ca.subjectX500Principal
            val set = issuerMap.getOrPut(subject) { LinkedHashSet() }
            set.add(ca)

        }
    }

    /**
     * Returns null when no CA has the certificate's issuer name, or when no candidate's public key
     * verifies its signature; verify throws on failure, which counts as no match.
     */
    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val key = cert.issuerX500Principal
        val set = issuerMap[key] ?: return null
        // 多个候选，用签名校验选出第一个能验证通过的
        return set.firstOrNull {
            try {
                cert.verify(it.publicKey)
                return@firstOrNull true
            } catch (e: Exception) {
                return@firstOrNull false

            }
        }
    }

    /**
     * Two indexes are equal when they map the same subjects to equal certificate sets.
     */
    override fun equals(other: Any?) =
        other === this || (other is CertIssuerIndex && other.issuerMap == issuerMap)

    override fun hashCode() = issuerMap.hashCode()
}
