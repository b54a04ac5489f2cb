/*
 * Dialog that runs a fingerprint scan and reports a match to a listener. During onCreate it
 * creates an AES key in the Android key store that needs user authentication, initialises an
 * AES/CBC/PKCS7 cipher with it, and starts FingerprintManager authentication with that cipher as
 * the crypto object. Scan errors and non-matching fingers are shown in the error text view while
 * the dialog stays open; a match closes the dialog and then notifies the listener. Stopping the
 * dialog cancels the scan through the shared CancellationSignal. setFingerprintManager must be
 * called before the dialog is shown, because authentication starts during onCreate.
 */
package com.synodex.jojoutilitieslib.support.dialog;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.synodex.jojoutilitieslib.R;
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUFingerPrintAlertDialogListener;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;

public class JJUFingerPrintAlertDialog extends AlertDialog implements View.OnClickListener {
    // Alias of the key in the Android key store
    private static final String FINGER_PRINT_KEY_NAME = "synodex finger print lock";

    private TextView errorTextView;
    private Button cancelButton;

    private KeyGenerator keyGenerator;
    private KeyStore keyStore;
    private Cipher cipher;
    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintManager fingerprintManager;
    private JJUFingerPrintAlertDialogListener listener;
    /**
     * Created only once the cipher is ready; it stays null when key or cipher setup fails, which
     * is why onStop checks it.
     */
    private CancellationSignal cancellationSignal;

    public JJUFingerPrintAlertDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_finger_print);
        loadView();
        initiateDefaultValue();
    }

    @Override
    public void onClick(View v) {
        // The cancel button only dismisses; dismissing stops the dialog, and onStop then cancels
        // any running scan.
        dismiss();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Null when setup failed before a scan was started.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
    }

    private void loadView() {
        errorTextView = findViewById(R.id.finger_print_error_text_view);
        cancelButton = findViewById(R.id.finger_print_cancel_button);
    }

    private void initiateDefaultValue() {
        cancelButton.setOnClickListener(this);

        errorTextView.setText("");
        generateKey();
    }

    /**
     * KeyGenParameterSpec and FingerprintManager need API 23; the annotation only silences lint
     * and adds no runtime version check.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void generateKey() {
        try {
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // The Android key store has to be loaded before use, and it takes no input stream,
            // hence null.
            keyStore.load(null);
            // User authentication is required, so the key can be used only after the user
            // authenticates, which ties it to the fingerprint scan.
            keyGenerator.init(new KeyGenParameterSpec.Builder(FINGER_PRINT_KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
            // If the cipher cannot be set up, the dialog closes without any listener call.
            if(cipherInit()){
                cryptoObject = new FingerprintManager.CryptoObject(cipher);
                cancellationSignal = new CancellationSignal();
                // Cancelling the signal, as onStop does, also dismisses the dialog.
                cancellationSignal.setOnCancelListener(new CancellationSignal.OnCancelListener() {
                    @Override
                    public void onCancel() {
                        dismiss();
                    }
                });
                // Without the permission the method returns with no scan running, and only the
                // cancel button closes the dialog.
                if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errMsgId, CharSequence errString) {
                        super.onAuthenticationError(errMsgId, errString);
                        errorTextView.setText(errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        super.onAuthenticationSucceeded(result);
                        // The dialog is dismissed first, so the listener runs with it already
                        // closed.
                        dismiss();
                        if (listener != null) listener.onSuccessScan();
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        super.onAuthenticationFailed();
                        errorTextView.setText(R.string.error_message_failed_scan);
                    }
                }, null);
            }else{
                dismiss();
            }
        } catch (KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | IOException | InvalidAlgorithmParameterException e) {
            e.printStackTrace();
            dismiss();
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean cipherInit(){
        try {
            // The transformation must match the block mode and padding given to the key; otherwise
            // init throws InvalidKeyException and this returns false.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/"
                    + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            keyStore.load(null);
            // Android key store keys have no password, hence null.
            SecretKey key =(SecretKey)keyStore.getKey(FINGER_PRINT_KEY_NAME, null);
            // Encrypt mode with no IV given lets the cipher create a random IV for CBC.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IOException | CertificateException | KeyStoreException | UnrecoverableKeyException | InvalidKeyException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setFingerprintManager(FingerprintManager fingerprintManager) {
        this.fingerprintManager = fingerprintManager;
    }

    public void setListener(JJUFingerPrintAlertDialogListener listener) {
        this.listener = listener;
    }
}
