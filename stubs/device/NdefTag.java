// Stand-in for an NFC tag held to the device: an NDEF tag that keeps one message.
package device;

import android.content.Intent;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;

public final class NdefTag extends INfcTag.Stub {
    private static final int[] TECHS = {TagTechnology.NDEF};
    private NdefMessage message;

    public NdefTag(NdefMessage message) {
        this.message = message;
    }

    public Tag tag(byte[] id) {
        Bundle extras = new Bundle();
        extras.putParcelable(Ndef.EXTRA_NDEF_MSG, message);
        extras.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 1024);
        extras.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        extras.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = new Tag(id, TECHS, new Bundle[] {extras}, 1, 0, this);
        // The host's tag technologies connect without telling the tag, so it starts connected to NDEF.
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    public Intent discovered(byte[] id) {
        return new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
                .putExtra(NfcAdapter.EXTRA_TAG, tag(id))
                .putExtra(NfcAdapter.EXTRA_ID, id)
                .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[] {message});
    }

    public int connect(int handle, int technology) {
        return 0;
    }

    public int reconnect(int handle) {
        return 0;
    }

    public int[] getTechList(int handle) {
        return TECHS;
    }

    public boolean isNdef(int handle) {
        return true;
    }

    /**
     * Always true, so the tag never leaves the field as a real one can.
     */
    public boolean isPresent(int handle) {
        return true;
    }

    /**
     * Raw commands get no response, which the tag's technologies treat as a failed exchange.
     */
    public TransceiveResult transceive(int handle, byte[] data, boolean raw) {
        return null;
    }

    public NdefMessage ndefRead(int handle) {
        return message;
    }

    public int ndefWrite(int handle, NdefMessage message) {
        this.message = message;
        return 0;
    }

    /**
     * Making the tag read-only and formatting it are never done here; both give a failure code.
     */
    public int ndefMakeReadOnly(int handle) {
        return -1;
    }

    public boolean ndefIsWritable(int handle) {
        return true;
    }

    public int formatNdef(int handle, byte[] key) {
        return -1;
    }

    public Tag rediscover(int handle) {
        return null;
    }

    public int setTimeout(int technology, int timeout) {
        return 0;
    }

    public int getTimeout(int technology) {
        return 0;
    }

    public void resetTimeouts() {
    }

    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    public int getMaxTransceiveLength(int technology) {
        return 253;
    }

    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    public boolean isTagUpToDate(long cookie) {
        return true;
    }
}
