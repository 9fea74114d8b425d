// Stand-in for bga-qrcode 1.3.x's BarcodeType (cn.bingoogolapple:bga-qrcode-zxing, which no
// registry serves): which kinds of code the scanner looks for.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, TWO_DIMENSION
}
