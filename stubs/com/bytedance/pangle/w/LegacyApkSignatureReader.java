// Stand-in for the Pangle "Zeus" plugin framework: reads the JAR (v1) signing certificates of a plugin APK.
package com.bytedance.pangle.w;

import android.content.pm.Signature;

import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public final class LegacyApkSignatureReader {
    private LegacyApkSignatureReader() {
    }

    public static SignatureInfo read(String apkPath, boolean verify) throws SignatureException {
        try (JarFile jar = new JarFile(apkPath, verify)) {
            byte[] buffer = new byte[8192];
            Enumeration<JarEntry> entries = jar.entries();
            while (entries.hasMoreElements()) {
                JarEntry entry = entries.nextElement();
                if (entry.isDirectory() || entry.getName().startsWith("META-INF/")) {
                    continue;
                }
                try (InputStream in = jar.getInputStream(entry)) {
                    while (in.read(buffer) != -1) {
                        // certificates are known only once an entry has been read through
                    }
                }
                Certificate[] certificates = entry.getCertificates();
                if (certificates == null || certificates.length == 0) {
                    throw new SignatureException("unsigned entry " + entry.getName(), null);
                }
                List<Signature> signatures = new ArrayList<>();
                for (Certificate certificate : certificates) {
                    signatures.add(new Signature(certificate.getEncoded()));
                }
                return new SignatureInfo(signatures.toArray(new Signature[0]));
            }
            throw new SignatureException("no signed entry in " + apkPath, null);
        } catch (SignatureException e) {
            throw e;
        } catch (Exception e) {
            throw new SignatureException("cannot read " + apkPath, e);
        }
    }
}
