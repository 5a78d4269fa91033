package app.compat;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

/**
 * A helper for interoperability with platform SSL sessions.
 */
public abstract class SslSessionHelper {

  public static void enableSessionTickets(SSLSocket socket) {
    // Throws IllegalArgumentException if the socket is not a platform-provided SSL socket.
    SSLSockets.setUseSessionTickets(socket, true);
  }
}
