#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar-files (classes into target/classes), then links
# src/main/res (and src/main/assets) with the AARs' res through Debian's aapt into target/resources.ap_, writes R for the
# app's packages and each AAR's package to target/generated-sources/r, and the file by which
# Robolectric finds the app (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p target && exec 9>target/.resources.lock && flock 9
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# R classes that the first commit holds itself: aapt must not write them again.
HELD="androidx.lifecycle.runtime androidx.savedstate com.elvatra.ads.mobileapp.common com.huawei.rtc.rtsa4j"
# Packages of the app whose R the code imports (the manifest's package gets its R anyway).
APP_PACKAGES="com.elvatra.ads.mobileapp.mine com.elvatra.ads.mobileapp.vehicle com.elvatra.ads.mobileapp.discovery com.elvatra.ads.mobileapp.user com.huawei.releaseadssdk com.velleria.sdk"

mkdir -p $T/aar $T/aar-res $T/classes-aar $T/classes
for f in $T/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  d=$T/aar/$name
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d" "$T/aar-res/$name"
    unzip -q -o "$f" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -x 'META-INF/*' -d $T/classes-aar 2>&1 | grep -v '^caution' || true; }
    done
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      # This aapt wants <item type="id"> for ids in values, and no format on android: attrs.
      cp -r "$d/res" "$T/aar-res/$name"
      find "$T/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="\1"/>#g' \
        -e 's#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
    fi
    touch "$d/.done"
  fi
done

# the AARs' classes sit beside the app's in target/classes (the compile and test classpath)
[ -f $T/classes/androidx/appcompat/app/AppCompatActivity.class ] || cp -r $T/classes-aar/. $T/classes/

resdirs=(-S src/main/res)
packages=""
for d in $T/aar-res/*/; do
  name=$(basename "$d")
  resdirs+=(-S "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$T/aar/$name/AndroidManifest.xml" | head -1)
  case " $HELD " in *" $pkg "*) continue ;; esac
  packages="$packages:$pkg"
done
for p in $APP_PACKAGES; do packages="$packages:$p"; done

rm -rf $T/generated-sources/r
mkdir -p $T/generated-sources/r
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -m -f --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "${packages#:}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_

mkdir -p $T/generated-test-resources/com/android/tools
cat > $T/generated-test-resources/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.elvatra.ads.mobileapp
EOF
