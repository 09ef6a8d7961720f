/*
 * Defines a closed set of Parcelable variants, nineteen of them stateless singletons and two
 * (Product and Gallery) data classes carrying an optional subtype string. Each singleton inherits
 * the base writeToParcel, which writes one int. Its own CREATOR reads that int back and returns
 * the same object instance. Product and Gallery replace that format with a single nullable string,
 * and their creators read exactly that string. For each subtype, the creator's reads must mirror
 * the matching writeToParcel in count and order, or later fields in a shared parcel come out
 * misaligned.
 */
package com.meltetec.instabio.app.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * The base class has no CREATOR, so only a concrete subtype can be rebuilt from a parcel, and each
 * one must declare its own creator. Being sealed lets a when over ImageProvider be checked for
 * exhaustiveness.
 */
sealed class ImageProvider : Parcelable {
    object Graphext : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Graphext> {
            override fun createFromParcel(parcel: Parcel): Graphext {
                // The int is read only to advance the parcel past the 4 bytes the base
                // writeToParcel wrote, and its value is ignored. Returning the object rather than
                // a new instance keeps identity, so == checks and when branches still match after
                // a round trip.
                parcel.readInt()
                return Graphext
            }

            override fun newArray(size: Int): Array<Graphext?> {
                // Required by Parcelable.Creator to build typed arrays for array unmarshalling.
                // The elements start as null and are filled in by the caller.
                return arrayOfNulls(size)
            }
        }
    }
    object GraphicLink : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GraphicLink> {
            override fun createFromParcel(parcel: Parcel): GraphicLink {
                // Same pattern as Graphext: consume the base marker and return the singleton.
                parcel.readInt()
                return GraphicLink
            }

            override fun newArray(size: Int): Array<GraphicLink?> {
                return arrayOfNulls(size)
            }
        }
    }
    object ButtonThumbnail : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonThumbnail> {
            override fun createFromParcel(parcel: Parcel): ButtonThumbnail {
                parcel.readInt()
                return ButtonThumbnail
            }

            override fun newArray(size: Int): Array<ButtonThumbnail?> {
                return arrayOfNulls(size)
            }
        }
    }

    object Event : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Event> {
            override fun createFromParcel(parcel: Parcel): Event {
                parcel.readInt()
                return Event
            }

            override fun newArray(size: Int): Array<Event?> {
                return arrayOfNulls(size)
            }
        }
    }

    object FlashSale : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FlashSale> {
            override fun createFromParcel(parcel: Parcel): FlashSale {
                parcel.readInt()
                return FlashSale
            }

            override fun newArray(size: Int): Array<FlashSale?> {
                return arrayOfNulls(size)
            }
        }
    }

    object LiveForeshow : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LiveForeshow> {
            override fun createFromParcel(parcel: Parcel): LiveForeshow {
                parcel.readInt()
                return LiveForeshow
            }

            // Expression body with the same contract as the block-bodied newArray of the earlier
            // singletons.
            override fun newArray(size: Int): Array<LiveForeshow?> = arrayOfNulls(size)

        }
    }

    object CarouselService : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarouselService> {
            override fun createFromParcel(parcel: Parcel): CarouselService {
                parcel.readInt()
                return CarouselService
            }
            override fun newArray(size: Int): Array<CarouselService?> = arrayOfNulls(size)
        }
    }

    object CarouselPortfolio : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarouselPortfolio> {
            override fun createFromParcel(parcel: Parcel): CarouselPortfolio {
                parcel.readInt()
                return CarouselPortfolio
            }
            override fun newArray(size: Int): Array<CarouselPortfolio?> = arrayOfNulls(size)
        }
    }

    /**
     * As a data class, Product compares by subtype, so a round trip yields an equal but distinct
     * instance, unlike the singletons. Product() and Product(null) are equal.
     */
    data class Product(val subtype: String? = null) : ImageProvider() {
        /**
         * The creator sits in a companion object because a class, unlike an object, needs one to
         * host a static CREATOR field.
         */
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Product> {
                override fun createFromParcel(parcel: Parcel): Product = Product(parcel.readString())
                override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
            }
        }

        /**
         * Overridden here alongside writeToParcel, and returns the same 0 as the base.
         */
        override fun describeContents(): Int = 0
        /**
         * Replaces the base marker int entirely, so a Product parcel holds only the string. Its
         * creator must not call readInt.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subtype)
        }
    }

    object Background : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Background> {
            override fun createFromParcel(parcel: Parcel): Background {
                parcel.readInt()
                return Background
            }
            // The return type is inferred as Array<Background?> from arrayOfNulls, which matches
            // the Creator signature without spelling it out.
            override fun newArray(size: Int) = arrayOfNulls<Background>(size)
        }
    }

    object Logo : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Logo> {
            override fun createFromParcel(parcel: Parcel): Logo {
                parcel.readInt()
                return Logo
            }
            override fun newArray(size: Int) = arrayOfNulls<Logo>(size)
        }
    }

    object Image : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                parcel.readInt()
                return Image
            }
            override fun newArray(size: Int) = arrayOfNulls<Image>(size)
        }
    }

    object Slideshow : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Slideshow> {
            override fun createFromParcel(parcel: Parcel): Slideshow {
                parcel.readInt()
                return Slideshow
            }
            override fun newArray(size: Int) = arrayOfNulls<Slideshow>(size)
        }
    }

    /**
     * Gallery has the same one-string layout as Product, so the bytes alone cannot tell them
     * apart. The creator the reader chooses decides which class comes back.
     */
    data class Gallery(val subtype: String? = null) : ImageProvider() {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Gallery> {
                override fun createFromParcel(parcel: Parcel): Gallery = Gallery(parcel.readString())
                override fun newArray(size: Int): Array<Gallery?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(subtype)
        }
    }

    object Cover : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cover> {
            override fun createFromParcel(parcel: Parcel): Cover {
                parcel.readInt()
                return Cover
            }
            override fun newArray(size: Int) = arrayOfNulls<Cover>(size)
        }
    }

    object ChatButton : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatButton> {
            override fun createFromParcel(parcel: Parcel): ChatButton {
                parcel.readInt()
                return ChatButton
            }
            override fun newArray(size: Int) = arrayOfNulls<ChatButton>(size)
        }
    }

    object Goods : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Goods> {
            override fun createFromParcel(parcel: Parcel): Goods {
                parcel.readInt()
                return Goods
            }
            override fun newArray(size: Int) = arrayOfNulls<Goods>(size)
        }
    }

    /**
     * Another marker-only singleton; adding a new singleton subtype needs the same CREATOR with a
     * readInt.
     */
    object Profile : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Profile> {
            override fun createFromParcel(parcel: Parcel): Profile {
                parcel.readInt()
                return Profile
            }
            override fun newArray(size: Int) = arrayOfNulls<Profile>(size)
        }
    }

    object ProfileBanner : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileBanner> {
            override fun createFromParcel(parcel: Parcel): ProfileBanner {
                parcel.readInt()
                return ProfileBanner
            }
            override fun newArray(size: Int) = arrayOfNulls<ProfileBanner>(size)
        }
    }

    object BiolinkGallery : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BiolinkGallery> {
            override fun createFromParcel(parcel: Parcel): BiolinkGallery {
                parcel.readInt()
                return BiolinkGallery
            }
            override fun newArray(size: Int) = arrayOfNulls<BiolinkGallery>(size)
        }
    }

    object Banner : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Banner> {
            override fun createFromParcel(parcel: Parcel): Banner {
                parcel.readInt()
                return Banner
            }
            override fun newArray(size: Int) = arrayOfNulls<Banner>(size)
        }
    }

    object DigitalProduct : ImageProvider() {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DigitalProduct> {
            override fun createFromParcel(parcel: Parcel): DigitalProduct {
                parcel.readInt()
                return DigitalProduct
            }
            override fun newArray(size: Int) = arrayOfNulls<DigitalProduct>(size)
        }
    }

    // Singleton subtypes write a marker int that their creators read back and discard.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Used only by the singleton subtypes, since Product and Gallery override this. Writing a
        // different number of values here would require changing every singleton creator's read to
        // match.
        parcel.writeInt(1)
    }
    /**
     * 0 means the parcel content holds no file descriptors. Product and Gallery return the same
     * value.
     */
    override fun describeContents(): Int = 0
}
