// Stand-in for the app's cloud API: an error reply {"code":<code>,"message":<message>} (sent with HTTP 200).
package cloudstub;

final class ApiError extends RuntimeException {
    final int code;

    ApiError(int code, String message) {
        super(message);
        this.code = code;
    }
}
