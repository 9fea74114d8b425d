# Makes R (ids stay final) and target/resources.ap_ with Debian's aapt, from the app's res and each
# unpacked AAR's res; writes the config Robolectric's binary resource mode reads.
set -e
S=""; P=""
for d in ../libs/target/aar/*; do
  [ -d "$d/res" ] && S="$S -S $d/res"
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); P="$P:$pkg"
done
A=""; [ -d ../src/main/assets ] && A="-A ../src/main/assets"
mkdir -p target/generated-sources/r target/test-classes/com/android/tools
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages ${P#:} $A -F target/resources.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$(cd ..; pwd)/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_custom_package=com.cn.ixrivik
EOT
