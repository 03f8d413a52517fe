/*
 * Closes a client once and runs requests with timing and result logging. releaseResources, which
 * close also calls, clears cache and config. It then shuts down the HTTP client's executor through
 * reflection, closes the sockets of pooled connections that have no entries in p, and drops
 * httpClient. executeRequest needs the client open, runs the request, and logs an entry with a
 * result code and the elapsed time. It turns a ServiceException into an ErrorResult and throws it.
 * Both paths call ResourceUtils.cleanup.
 */
package obs

import j1.LogFactory
import j1.ViewUpdateObserver
import java.io.Closeable
import java.net.Socket
import java.util.Date
import java.util.concurrent.ExecutorService
import l1.ErrorResult
import m1.BaseClient
import m1.ClientLog
import m1.ServiceException
import r1.Preconditions
import r1.ResourceUtils
import net.http.i0_2
import s5.c_2
import v5.m_2
import v5.n_2

abstract class ObsClient : BaseClient(), Closeable {

  final override fun close() {
    releaseResources()
  }

  fun releaseResources() {
    logger.logWarn( "client closing")
    ResourceUtils.cleanup()

    // compareAndSet lets only the first call run the teardown; later calls, including close, only
    // log and call cleanup.
    if (closed.compareAndSet(false, true)) {
      cache = null
      config = null
      if (httpClient != null) {
        try {
          // Reflection reaches the executorService so its threads are shut down; any failure here
          // is only logged, and the teardown goes on.
          val dispatcherMethod = i0_2::class.java.getMethod("a")
          if (dispatcherMethod != null) {
            val dispatcher = dispatcherMethod.invoke(httpClient)
            val executorMethod = dispatcher.javaClass.getDeclaredMethod("executorService")
            val executorService = executorMethod.invoke(httpClient!!.a)
            if (executorService is ExecutorService) {
              executorService.shutdown()
            }
          }
        } catch (e: Exception) {
          val clientLog = ClientLog.logger
          if (clientLog.isWarnEnabled()) {
            clientLog.logWarnWithException(
              "shows some exceptions at the time of shutdown httpClient. ",
              e
            )
          }
        }
        val pool = httpClient!!.b
        if (pool != null) {
          val cache = pool.delegate as n_2
          var iterator = cache.e.iterator()
          while (iterator.hasNext()) {
            val connection = iterator.next() as m_2
            var socketToClose: Socket? = null
            // Each connection is locked while it is checked for an empty p; only such connections
            // are removed from e, get j set to true and hand over their socket.
            synchronized(connection) {
              if (connection.p.isEmpty()) {
                iterator.remove()
                connection.j = true
                socketToClose = connection.d
              }
            }
            // The socket is closed after the lock is released.
            if (socketToClose != null) {
              c_2.d(socketToClose!!)
            }
          }
          // Only when every connection was removed is c.a called.
          if (cache.e.isEmpty()) {
            cache.c.a()
          }
        }
        httpClient = null
      }
    }
    logger.logWarn( "client closed")
    ResourceUtils.cleanup()
  }

  fun executeRequest(api: String?, bucketName: String?, request: PathUtils): Any? {
    // With the cname setting on, a null bucket name is allowed through.
    if (!config.getBoolean("httpclient.is-cname", false)) {
      Preconditions.checkNotNull(bucketName, "bucketName is null")
    }
    ensureOpen()
    val entry = ViewUpdateObserver(api)
    var response: Any? = null
    try {
      val start = System.currentTimeMillis()
      if (config.getBoolean("httpclient.auth-type-negotiation", true)) {
        request.prepareBucket(bucketName)
      }
      response = request.execute()
      entry.setDate(Date())
      // A successful request is recorded with result code 0.
      entry.resultCode=  ("0")
      if (logger.isInfoEnabled) {
        logger.logInfoEntry( entry)
        logger.logInfo(
          "ObsClient [" + api + "] cost "
            + (System.currentTimeMillis() - start) + " ms"
        )
      }
      return response
    } catch (ex: ServiceException) {
      val exception: ErrorResult = Preconditions.toErrorResult(ex)
      val statusCode: Int = exception.statusCode
      // For example, a 404 is logged as a warning, while a 500 or any code below 400 is logged as
      // an error; either way the converted ErrorResult is thrown.
      if (statusCode >= 400 && statusCode < 500) {
        if (logger.isWarnEnabled) {
          entry.setDate(Date())
          entry.resultCode=   ( ex.statusCode.toString())
          logger.  logWarnEntry(entry)
        }
      } else {
        if (logger.isErrorEnabled) {
          entry.setDate(Date())
          entry.resultCode= (  exception.statusCode.toString())
          logger.logErrorEntry( entry)
        }
      }
      throw exception
    } finally {
      // Cleanup runs on both success and failure.
      ResourceUtils.cleanup()
    }
  }

  companion object {
    @JvmField
    val logger = LogFactory.getLogger(ObsClient::class.java.name)
  }
}
