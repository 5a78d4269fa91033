/*
 * Thin static wrappers that each forward one call to the platform HTML parser, a StringJoiner or a
 * CompletableFuture, so callers reach these APIs through this class. The two joiner factories
 * build comma-separated lists wrapped in a fixed prefix and suffix; values are then added with
 * addToJoiner.
 */
package app.compat;

import android.text.Html;
import android.text.Spanned;

import java.util.StringJoiner;
import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Static wrappers around platform and library calls.
 */
public abstract class InteropUtils {

  public static Spanned fromHtml(String source) {
    // FROM_HTML_MODE_LEGACY separates block-level elements with blank lines, the same output as
    // the older single-argument fromHtml.
    return Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY);
  }

  public static StringJoiner newOneOfJoiner() {
    // Adding "a" and then "b" yields "(one of: a, b)"; with nothing added, toString still returns
    // the bare prefix and suffix, "(one of: )".
    return new StringJoiner(", ", "(one of: ", ")");
  }

  public static void addToJoiner(StringJoiner joiner, String value) {
    joiner.add(value);
  }

  public static void completeFuture(CompletableFuture future, Object value) {
    future.complete(value);
  }

  public static void completeFutureExceptionally(CompletableFuture future, Throwable throwable) {
    future.completeExceptionally(throwable);
  }

  /**
   * The HTTP failure is delivered the same way as any other throwable, so waiting callers see it
   * as the cause of the failed future.
   */
  public static void completeFutureWithHttpException(
      CompletableFuture future, HttpException exception) {
    future.completeExceptionally(exception);
  }

  public static void completeFutureWithResponse(CompletableFuture future, Response response) {
    future.complete(response);
  }

  public static StringJoiner newConversionCategoryJoiner() {
    // Adding "x" gives " conversion category (one of: x)"; the leading space lets the result be
    // appended straight after other text.
    return new StringJoiner(", ", " conversion category (one of: ", ")");
  }
}
