/*
 * Model rules checked with a fresh backend per test from AppTestCase. They cover episode
 * watchability against the VIP expiry date, the Bearer prefix on tokens across a save and reload,
 * the device fields of PublicIndicator, and the defaults and parsing of AdvertConfigInfo. Each
 * test writes the UserManager or network state it then reads, through UserManager, the Robolectric
 * shadows or the shared Gson.
 */
package com.belratia.app.model

import com.belratia.app.AppTestCase
import com.belratia.app.http.network.AppNetwork
import com.belratia.app.manager.UserManager
import com.belratia.app.model.config.AdPlatformType
import com.belratia.app.model.config.AdvertConfigInfo
import com.belratia.app.model.config.AdvertSpaceInfo
import com.belratia.app.model.config.DefaultConfig
import com.belratia.app.model.theater.DramaSeriesInfo
import com.belratia.app.model.user.DKUserBasicInfo
import com.belratia.app.model.user.DKUserTokenInfo
import com.belratia.app.model.user.PublicIndicator
import com.hjq.gson.factory.GsonFactory
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.net.ConnectivityManager
import android.net.NetworkInfo
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.LocalDate

class ModelsTest : AppTestCase() {

    private val gson = GsonFactory.getSingletonGson()

    /** An unwatched episode is watchable only while the user's VIP lasts; a watched one always is. */
    @Test
    fun dramaIsWatch() {
        // The social fields are all null and the episode starts unwatched, as the first four
        // results show.
        val episode = DramaSeriesInfo(isLike = null, likesNumber = null, isCollect = null, collectNumber = null)
        val today = LocalDate.now()
        // Tries no VIP, expiry yesterday, today and 30 days ahead. Expiry today still counts,
        // giving false, false, true, true.
        val watchable = listOf(null, today.minusDays(1), today, today.plusDays(30)).map { date ->
            UserManager.saveUserBasicInfo(DKUserBasicInfo(vip = date?.let { DKUserBasicInfo.VipInfo(it.toString()) }))
            episode.isWatch()
        }
        // Marks the episode watched; it is read once more as the fifth value.
        episode.setWatch(true)
        assertEquals(listOf(false, false, true, true, true), watchable + episode.isWatch())
    }

    /** Tokens get the "Bearer " prefix once, also after a save and reload. */
    @Test
    fun bearerTokens() {
        // Keys c, t and rt fill the token. rt already carries the prefix and t does not.
        val token = gson.fromJson("""{"c":"u1","t":"tok","rt":"Bearer ref"}""", DKUserTokenInfo::class.java)
        UserManager.saveUserTokenInfo(token)
        val loaded = UserManager.loadUserTokenInfo()!!
        // tok gains the prefix, Bearer ref is not prefixed twice, and the reloaded copy still
        // reads Bearer tok.
        assertEquals(listOf("Bearer tok", "Bearer ref", "Bearer tok"), listOf(token.getAccessToken(), token.getRefreshToken(), loaded.getAccessToken()))
    }

    /** Device fields sent with every tracking event: platform, the manifest's version, screen size, network type. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    fun publicIndicator() {
        // The shadow sets the active network before each PublicIndicator is built.
        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java))
        connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The network type is captured at construction, so wifi keeps NETWORK_WIFI after the
        // network is cleared.
        val wifi = PublicIndicator()
        connectivity.setActiveNetworkInfo(null)
        // Width and height are in pixels: 360 dp and 640 dp at xhdpi (2x) give 720 and 1280.
        assertEquals(listOf("Android", "1.0.0", "720", "1280", "NETWORK_WIFI", "NETWORK_NO"),
            listOf(wifi.platform, wifi.version, wifi.width, wifi.height, wifi.network, PublicIndicator().network))
    }

    /** Advert config: everything off without a config, missing fields keep their defaults, the server's config parses. */
    @Test
    fun advertConfig() {
        // The expected disabled slot: an empty string, "0", AdPlatformType.NON and false.
        val off = AdvertSpaceInfo("", "0", AdPlatformType.NON, false)
        // A default-built config already has a non-null space config whose video slot is off.
        assertEquals(listOf(DefaultConfig("0", AdPlatformType.NON), off), AdvertConfigInfo().run { listOf(defaultConfig, advertSpaceConfig!!.videoMotivateSpace) })
        // Only the splash status is given. Its other fields keep their defaults, the mine banner
        // slot stays off, and the top-level default is DefaultConfig().
        val partial = gson.fromJson("""{"advert_config":{"SPLASH_SPACE":{"status":true}}}""", AdvertConfigInfo::class.java)
        assertEquals(listOf(DefaultConfig(), off.copy(status = true), off), partial.run { listOf(defaultConfig, advertSpaceConfig!!.splashSpace, advertSpaceConfig.mineBannerSpace) })
        // Goes over HTTP to this test's BackendServer; data is non-null on success.
        val server = runBlocking { AppNetwork.getAdvertConfig() }.data!!
        // The server's splash slot uses CSJ with the same code as the default config.
        assertEquals(listOf(DefaultConfig("5001121", AdPlatformType.CSJ), AdvertSpaceInfo("888844756", "5001121", AdPlatformType.CSJ, true)),
            server.run { listOf(defaultConfig, advertSpaceConfig!!.splashSpace) })
    }
}
