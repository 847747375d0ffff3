/*
 * Holds the enum that tells upcoming tests from live ones.
 */
package co.classplus.app.data.model.base

class TestBaseModel {
    enum class TestDateType { UpComing, Live }
}
