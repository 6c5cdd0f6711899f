/*
 * Unchecked exception types, six of which RxGsonResponseBodyConverter throws for non-200 response
 * codes. They let subscribers tell failure kinds apart by class, and four of them carry the
 * server's message.
 */
package com.zaldario.integralstore.rxjava;

public class RxError {
    public static class ErrorException extends RuntimeException {
        public ErrorException(String msg) {
            super(msg);
        }
    }

    public static class DeleteUserException extends RuntimeException {
        public DeleteUserException(String msg) {
            super(msg);
        }
    }

    public static class NeedLoginException extends RuntimeException {
        public NeedLoginException(String msg) {
            super(msg);
        }
    }

    /**
     * Thrown for code 604. The three token exceptions have no message, so the class alone
     * identifies the case.
     */
    public static class TokenNullException extends RuntimeException {
    }

    public static class GetTokenException extends RuntimeException {
    }

    public static class TokenFalseException extends RuntimeException {
    }

    public static class MsgException extends RuntimeException {
        public MsgException(String msg) {
            super(msg);
        }
    }
}
