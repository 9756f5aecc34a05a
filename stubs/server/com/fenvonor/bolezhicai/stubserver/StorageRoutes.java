/*
 * Stand-in for the image storage (Aliyun OSS, which the app reaches through its SDK in utils/OssUtils) and for the
 * backend's signer of its requests (a/sign.php). No part of the app. A filter on the stand-in server's root, added in
 * StubServer.start, since neither answers in the server's JSON envelope and the storage takes and gives raw bytes:
 * - GET /api/a/sign.php?content=... answers {"sign":"OSS <key id>:<signature>"}, the signature being Base64 of the
 *   HMAC-SHA1 of the content under this server's secret, as the SDK puts it in the Authorization header.
 * - PUT of an object: the SDK, given an IP address as endpoint, sends it path style (/bucket/key). The signature is
 *   worked out again from the request (verb, Content-MD5, Content-Type, Date, x-oss-* headers, path); a request
 *   whose signature this server did not make gets 403 with an OSS error document. Otherwise the bytes are kept
 *   under the path and the answer is 200 with the object's ETag.
 * - GET of a kept object's path, with or without its bucket (the app hands out its image domain + key), returns it.
 * The storage's copy of the secret changes only by a test's own call to rotateKey(server), after which the signer's
 * signatures are refused, as when a key is changed at the storage but not at the signer.
 */
package com.fenvonor.bolezhicai.stubserver;

import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class StorageRoutes extends Filter {
    static final Map<StubServer, StorageRoutes> ALL = new WeakHashMap<>();

    final String keyId, signerSecret;
    String storageSecret;
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> types = new HashMap<>();

    StorageRoutes(StubServer s) {
        keyId = s.newToken();
        signerSecret = storageSecret = s.newToken();
        ALL.put(s, this);
    }

    /** The storage gets a new secret for the key; the signer keeps signing with the old one. */
    public static void rotateKey(StubServer server) {
        StorageRoutes st = ALL.get(server);
        synchronized (st) {
            st.storageSecret = server.newToken();
        }
    }

    @Override
    public String description() {
        return "image storage and its signer";
    }

    @Override
    public void doFilter(HttpExchange ex, Chain chain) throws IOException {
        if (!serve(ex)) chain.doFilter(ex);
    }

    /** Answers a request of the signer or the storage; false for any other. */
    synchronized boolean serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        if (path.equals("/api/a/sign.php")) {
            String content = "";
            for (String pair : String.valueOf(ex.getRequestURI().getRawQuery()).split("&")) {
                if (pair.startsWith("content=")) content = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
            System.out.println(path + " -> 200");
            answer(ex, 200, "application/json", ("{\"sign\":\"" + sign(signerSecret, content) + "\"}").getBytes(StandardCharsets.UTF_8));
        } else if (method.equals("PUT")) {
            byte[] body = ex.getRequestBody().readAllBytes();
            StringBuilder content = new StringBuilder(method).append('\n');
            for (String h : new String[]{"Content-MD5", "Content-Type", "Date"}) content.append(header(ex, h)).append('\n');
            Map<String, String> oss = new TreeMap<>();
            ex.getRequestHeaders().forEach((k, v) -> { if (k.toLowerCase().startsWith("x-oss-")) oss.put(k.toLowerCase(), v.get(0)); });
            oss.forEach((k, v) -> content.append(k).append(':').append(v).append('\n'));
            content.append(path);
            boolean made = header(ex, "Authorization").equals(sign(storageSecret, content.toString()));
            System.out.println("PUT " + path + " -> " + (made ? 200 : 403));
            if (!made) {
                answer(ex, 403, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>SignatureDoesNotMatch</Code>\n"
                        + "  <Message>The request signature we calculated does not match the signature you provided.</Message>\n"
                        + "  <StringToSign>" + content + "</StringToSign>\n</Error>\n")
                        .getBytes(StandardCharsets.UTF_8));
                return true;
            }
            objects.put(path, body);
            types.put(path, header(ex, "Content-Type"));
            ex.getResponseHeaders().set("ETag", etag(body));
            answer(ex, 200, null, new byte[0]);
        } else if (method.equals("GET") && kept(path) != null) {
            ex.getResponseHeaders().set("ETag", etag(objects.get(kept(path))));
            answer(ex, 200, types.get(kept(path)), objects.get(kept(path)));
        } else {
            return false;
        }
        return true;
    }

    /** The kept object at this path, whether the path names its bucket or not. */
    String kept(String path) {
        for (String key : objects.keySet()) if (key.equals(path) || key.endsWith(path) && key.indexOf('/', 1) == key.length() - path.length()) return key;
        return null;
    }

    String sign(String secret, String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return "OSS " + keyId + ":" + Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String etag(byte[] body) {
        try {
            return "\"" + String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body))) + "\"";
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    static void answer(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()).toUpperCase());
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
