/*
 * Retrofit converter that reads a response body as text and first parses it into ResponseJudge to
 * check the status code. Only for code 200 does it parse the same text again into the target type
 * with the supplied TypeAdapter. Other codes become RxError exceptions, which reach Rx subscribers
 * as errors.
 */
package com.zaldario.integralstore.rxjava;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.zaldario.integralstore.bean.http.ResponseJudge;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class RxGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    RxGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be consumed only once, so it is read fully into a string that both
        // parses use.
        String response = value.string();
        ResponseJudge responseJudge = null;
        try {
            responseJudge = gson.fromJson(response, ResponseJudge.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            throw e;
        }
        // Malformed JSON throws above; an empty body, which Gson reads as null, is a parse error
        // too, so subscribers get an error instead of a null value.
        if (responseJudge == null) {
            throw new JsonSyntaxException("empty response body");
        }
        // For example, a body with code 605 leads to a NeedLoginException carrying that body's
        // msg, while an unlisted code such as 500 falls through to ErrorException.
        int code = responseJudge.getCode();
        if (code != 200) {
            // The body is closed before throwing because no later step reads it.
            value.close();
            if (code == 601) {
                throw new RxError.TokenFalseException();
            } else if (code == 602) {
                throw new RxError.GetTokenException();
            } else if (code == 604) {
                throw new RxError.TokenNullException();
            } else if (code == 605) {
                throw new RxError.NeedLoginException(responseJudge.getMsg());
            } else if (code == 800) {
                throw new RxError.DeleteUserException(responseJudge.getMsg());
            } else {
                throw new RxError.ErrorException(responseJudge.getMsg());
            }
        } else {
            MediaType contentType = value.contentType();
            // The charset comes from the Content-Type header when one is present, and otherwise
            // defaults to UTF-8.
            Charset charset = contentType != null ? contentType.charset(UTF_8) : UTF_8;
            // The text is encoded back with the response charset, the one the reader decodes with.
            ByteArrayInputStream bis = new ByteArrayInputStream(response.getBytes(charset));
            InputStreamReader reader = new InputStreamReader(bis, charset);
            JsonReader jsonReader = gson.newJsonReader(reader);
            try {
                // The adapter reads the whole envelope text, so the target type must describe the
                // full JSON object, not just one field of it.
                return adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }
}
