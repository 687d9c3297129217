package unnamed

import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.ui.home.bean.FreeTravelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** What a repository call gives back: the data, or a message for the user. */
sealed class RepositoryResult<out T> {
    class Success<T>(val data: T) : RepositoryResult<T>()
    class Failure(val message: String) : RepositoryResult<Nothing>()
}

/** Runs block with the data when the call succeeded (callers are on the main thread, in viewModelScope). */
suspend fun <T> RepositoryResult<T>.onSuccess(block: (T) -> Unit): RepositoryResult<T> = onSuccessSuspend { block(it) }

/**
 * Returns the receiver unchanged, so a call can be chained with handle() or handleErrors().
 */
suspend fun <T> RepositoryResult<T>.onSuccessSuspend(block: suspend (T) -> Unit): RepositoryResult<T> {
    if (this is RepositoryResult.Success) block(data)
    return this
}

/** Shows a failed call's message as a toast. */
suspend fun RepositoryResult<*>.handle() {
    // A Success shows nothing.
    if (this is RepositoryResult.Failure) ToastUtil.showShort(message)
}

suspend fun RepositoryResult<*>.handleErrors() = handle()

/** The server's answer: code 200 means success, msg says why otherwise. */
private class ApiResponse(val code: Int, val msg: String?, val data: JsonElement?)

/**
 * Base of the repositories: form-encoded POSTs to the server at the "api_base_url" setting,
 * answered with an [ApiResponse] in JSON.
 */
open class BaseRepository {
    protected val gson = Gson()

    // Runs on Dispatchers.IO. Every outcome, including a thrown exception, comes back as a
    // RepositoryResult, so callers never need a try.
    protected suspend fun post(path: String, params: Map<String, Any>): RepositoryResult<JsonElement?> = withContext(Dispatchers.IO) {
        try {
            // The saved setting wins over the built-in base URL. The tests point the app at their
            // local server this way.
            val base = MMKVUtil.get("api_base_url", ProjectConfig.config.apiBaseUrl())
            val conn = URL(base.trimEnd('/') + "/" + path).openConnection() as HttpURLConnection
            // 10 s each to connect and to read. A timeout throws and ends in the generic network
            // message.
            conn.connectTimeout = 10_000
            conn.readTimeout = 10_000
            conn.requestMethod = "POST"
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
            // Keys and values are URL-encoded as UTF-8 after toString, so the number 0 is sent as
            // "0". An empty map sends an empty body.
            val body = params.entries.joinToString("&") {
                URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
            }
            // The body has to be written before responseCode is read, because reading the code
            // completes the request.
            conn.outputStream.use { it.write(body.toByteArray()) }
            val status = conn.responseCode
            // Any HTTP status other than 200 fails here, before the JSON is parsed.
            if (status != HttpURLConnection.HTTP_OK) {
                conn.disconnect()
                return@withContext RepositoryResult.Failure("服务器繁忙($status)，请稍后重试")
            }
            val response = conn.inputStream.reader().use { gson.fromJson(it, ApiResponse::class.java) }
            conn.disconnect()
            // Success needs two checks: HTTP 200, then code 200 in the body. data may still be
            // null on success.
            if (response.code == 200) RepositoryResult.Success(response.data)
            else RepositoryResult.Failure(response.msg ?: "请求失败(${response.code})")
        } catch (e: Exception) {
            RepositoryResult.Failure("网络连接失败，请检查网络后重试")
        }
    }
}

class AppRepository : BaseRepository() {
    /** params: content, contact. */
    suspend fun submitFeedback(params: HashMap<String, Any>): RepositoryResult<JsonElement?> = post("feedback/submit", params)
}

class HolidayRepository : BaseRepository() {
    /** params: isJiaMi (0: plain answer), year. The year's toll-free holidays. */
    suspend fun fetchYearHoliday(params: HashMap<String, Any>): RepositoryResult<List<FreeTravelBean>> =
        when (val result = post("holiday/year", params)) {
            is RepositoryResult.Success -> RepositoryResult.Success(
                result.data?.takeIf { it.isJsonArray }?.let {
                    // The TypeToken subclass carries List<FreeTravelBean> at run time. Null or
                    // non-array data gives an empty list instead of a failure.
                    gson.fromJson<List<FreeTravelBean>>(it, object : TypeToken<List<FreeTravelBean>>() {}.type)
                } ?: emptyList()
            )
            is RepositoryResult.Failure -> result
        }
}

class Repository : BaseRepository()

class SplashRepository : BaseRepository()

class ToolBoxRepository : BaseRepository()
